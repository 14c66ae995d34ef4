/*
 * Gives typed access to the views of the fragment_add_traffic layout: five TextViews, a ViewPager
 * and a CustomKeyBoardView. Unlike the other bindings above, its one bindable variable is an
 * AddDestinationActivity, read by getActivity and written through the abstract setActivity. Every
 * static inflate and bind overload resolves to ViewDataBinding for R.layout.fragment_add_traffic.
 * The constructor fixes each view in a final field.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity;
import com.jalrorel.app.widget.keyBoardView.CustomKeyBoardView;

public abstract class FragmentAddTrafficBinding extends ViewDataBinding {
  @NonNull
  public final TextView aircraftTv;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final CustomKeyBoardView customKeyBoardView;

  @NonNull
  public final TextView drivingTv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView trainTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass's setActivity stores a value.
   */
  @Bindable
  protected AddDestinationActivity mActivity;

  /**
   * Five of the seven views are TextViews, so a subclass must pass them in exactly this order.
   * Swapping trainTv and otherTv compiles but silently wires the wrong view.
   */
  protected FragmentAddTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aircraftTv, TextView backIv, CustomKeyBoardView customKeyBoardView,
      TextView drivingTv, TextView otherTv, TextView trainTv, ViewPager viewPager) {
    // Runs before the fields are set; _localFieldCount sizes the base class's set of watched
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.aircraftTv = aircraftTv;
    this.backIv = backIv;
    this.customKeyBoardView = customKeyBoardView;
    this.drivingTv = drivingTv;
    this.otherTv = otherTv;
    this.trainTv = trainTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAddTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_traffic, null, false, component);
  }

  public static FragmentAddTrafficBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from fragment_add_traffic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_add_traffic.
    return (FragmentAddTrafficBinding)bind(component, view, R.layout.fragment_add_traffic);
  }

  @Nullable
  public AddDestinationActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the concrete binding decides how a new activity is applied.
   */
  public abstract void setActivity(@Nullable AddDestinationActivity activity);
}
