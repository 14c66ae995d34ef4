/*
 * Exposes the fragment_add_driving layout's views as public final fields and holds a bindable
 * AddDrivingFragment variable. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_driving, and each bind overload ends in ViewDataBinding's bind with that
 * layout. The non-deprecated overloads only supply DataBindingUtil.getDefaultComponent(). A
 * concrete subclass must implement setFragment and pass the already-cast views into the protected
 * constructor.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddDrivingFragment;
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView;
import com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView;

public abstract class FragmentAddDrivingBinding extends ViewDataBinding {
  @NonNull
  public final TextView add2Journey;

  @NonNull
  public final AddTrafficItemView cityItemView;

  @NonNull
  public final AddTrafficItemView dateItemView;

  /**
   * A Switch toggle in the layout; the binding itself never reads or sets its state.
   */
  @NonNull
  public final Switch drivingSwitchButton;

  @NonNull
  public final UnfoldView drivingUnfoldView;

  @NonNull
  public final AddTrafficItemView timeItemView;

  /**
   * Backing field for the BR.fragment variable; the subclass's setFragment writes it and
   * getFragment reads it.
   */
  @Bindable
  protected AddDrivingFragment mFragment;

  /**
   * Views arrive already cast, in this parameter order, which need not match their slot order.
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected FragmentAddDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add2Journey, AddTrafficItemView cityItemView, AddTrafficItemView dateItemView,
      Switch drivingSwitchButton, UnfoldView drivingUnfoldView, AddTrafficItemView timeItemView) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.add2Journey = add2Journey;
    this.cityItemView = cityItemView;
    this.dateItemView = dateItemView;
    this.drivingSwitchButton = drivingSwitchButton;
    this.drivingUnfoldView = drivingUnfoldView;
    this.timeItemView = timeItemView;
  }

  /**
   * Implemented by the subclass; it decides whether setting the fragment causes a rebind.
   */
  public abstract void setFragment(@Nullable AddDrivingFragment fragment);

  @Nullable
  public AddDrivingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<FragmentAddDrivingBinding>inflateInternal(inflater, R.layout.fragment_add_driving, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAddDrivingBinding>inflateInternal(inflater, R.layout.fragment_add_driving, null, false, component);
  }

  public static FragmentAddDrivingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDrivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_add_driving. The cast assumes the binding
    // returned for that layout is of this type.
    return (FragmentAddDrivingBinding)bind(component, view, R.layout.fragment_add_driving);
  }
}
