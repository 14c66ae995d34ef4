/*
 * Gives typed access to the views of the fragment_add_scenic_spot layout and holds one bindable
 * AddScenicSpotFragment. The views include a RecyclerView, a SpringView, a RelativeLayout, two
 * LinearLayouts, an ImageView and three TextViews. All static inflate and bind overloads resolve
 * to ViewDataBinding with R.layout.fragment_add_scenic_spot. The constructor fills final fields
 * that stay fixed for the life of the binding.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicSpotFragment;

public abstract class FragmentAddScenicSpotBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToJourneyTv;

  @NonNull
  public final ImageView cityDrow;

  @NonNull
  public final RelativeLayout popupTopView;

  @NonNull
  public final RecyclerView recyclerViewAddScenic;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView showCityTv;

  @NonNull
  public final TextView showDrawersTv;

  @NonNull
  public final LinearLayout showTagTv;

  @NonNull
  public final SpringView springViewAddScenic;

  /**
   * Null until a subclass's setFragment stores a value; getFragment returns it unchanged.
   */
  @Bindable
  protected AddScenicSpotFragment mFragment;

  /**
   * The parameter order is fixed and several types repeat: three TextViews and two LinearLayouts.
   * A subclass that swaps showCityTv and showDrawersTv, or rootLayout and showTagTv, compiles but
   * wires the wrong view.
   */
  protected FragmentAddScenicSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToJourneyTv, ImageView cityDrow, RelativeLayout popupTopView,
      RecyclerView recyclerViewAddScenic, LinearLayout rootLayout, TextView showCityTv,
      TextView showDrawersTv, LinearLayout showTagTv, SpringView springViewAddScenic) {
    // Must come first; _localFieldCount sizes the base class's set of watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourneyTv = addToJourneyTv;
    this.cityDrow = cityDrow;
    this.popupTopView = popupTopView;
    this.recyclerViewAddScenic = recyclerViewAddScenic;
    this.rootLayout = rootLayout;
    this.showCityTv = showCityTv;
    this.showDrawersTv = showDrawersTv;
    this.showTagTv = showTagTv;
    this.springViewAddScenic = springViewAddScenic;
  }

  @NonNull
  public static FragmentAddScenicSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root may be null, and attachToRoot decides whether the
    // result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddScenicSpotBinding>inflateInternal(inflater, R.layout.fragment_add_scenic_spot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddScenicSpotBinding>inflateInternal(inflater, R.layout.fragment_add_scenic_spot, null, false, component);
  }

  public static FragmentAddScenicSpotBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddScenicSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_add_scenic_spot.
    return (FragmentAddScenicSpotBinding)bind(component, view, R.layout.fragment_add_scenic_spot);
  }

  @Nullable
  public AddScenicSpotFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the concrete binding decides what a new value triggers.
   */
  public abstract void setFragment(@Nullable AddScenicSpotFragment fragment);
}
