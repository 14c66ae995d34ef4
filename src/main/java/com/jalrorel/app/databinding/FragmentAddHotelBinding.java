/*
 * Exposes the fragment_add_hotel layout's views as public final fields, with the root LinearLayout
 * itself available as rootLayout, and holds a bindable AddHotelFragment variable. Inflation goes
 * through inflateInternal with R.layout.fragment_add_hotel, and binding an existing view goes
 * through ViewDataBinding's bind with that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setFragment and the cast
 * views.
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

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelFragment;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentAddHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToJourneyTv;

  /**
   * Field names keep the layout ids as they stand, such as cityDrow from R.id.cityDrow.
   */
  @NonNull
  public final ImageView cityDrow;

  @NonNull
  public final RelativeLayout popupTopView;

  @NonNull
  public final RecyclerView recyclerViewAddHotel;

  /**
   * Root view of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView showCityTv;

  @NonNull
  public final TextView showDrawersTv;

  /**
   * Typed as LinearLayout despite its name; the subclass casts slot 4 to that type.
   */
  @NonNull
  public final LinearLayout showTagTv;

  /**
   * The SpringView around the hotel list; only its reference is held.
   */
  @NonNull
  public final SpringView springViewAddHotel;

  /**
   * Backing field for BR.fragment, set by the subclass's setFragment and returned by getFragment.
   */
  @Bindable
  protected AddHotelFragment mFragment;

  /**
   * Views come in pre-cast, in field declaration order; _localFieldCount is the number of
   * observable fields tracked.
   */
  protected FragmentAddHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToJourneyTv, ImageView cityDrow, RelativeLayout popupTopView,
      RecyclerView recyclerViewAddHotel, LinearLayout rootLayout, TextView showCityTv,
      TextView showDrawersTv, LinearLayout showTagTv, SpringView springViewAddHotel) {
    // The base class is set up first, then each view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourneyTv = addToJourneyTv;
    this.cityDrow = cityDrow;
    this.popupTopView = popupTopView;
    this.recyclerViewAddHotel = recyclerViewAddHotel;
    this.rootLayout = rootLayout;
    this.showCityTv = showCityTv;
    this.showDrawersTv = showDrawersTv;
    this.showTagTv = showTagTv;
    this.springViewAddHotel = springViewAddHotel;
  }

  /**
   * The generated subclass decides what storing the fragment triggers.
   */
  public abstract void setFragment(@Nullable AddHotelFragment fragment);

  @Nullable
  public AddHotelFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_hotel; root provides layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<FragmentAddHotelBinding>inflateInternal(inflater, R.layout.fragment_add_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the inflated root receives no container layout parameters.
    return ViewDataBinding.<FragmentAddHotelBinding>inflateInternal(inflater, R.layout.fragment_add_hotel, null, false, component);
  }

  public static FragmentAddHotelBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be a fragment_add_hotel root; otherwise the cast cannot hold.
    return (FragmentAddHotelBinding)bind(component, view, R.layout.fragment_add_hotel);
  }
}
