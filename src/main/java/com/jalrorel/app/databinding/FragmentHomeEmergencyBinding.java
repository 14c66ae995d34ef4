/*
 * Abstract binding for R.layout.fragment_home_emergency that exposes no view fields, only a
 * bindable HomeEmergencyViewModelFragment. getFragment reads it and a subclass's setFragment
 * writes it. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.homeEmergency.HomeEmergencyViewModelFragment;

public abstract class FragmentHomeEmergencyBinding extends ViewDataBinding {
  @Bindable
  protected HomeEmergencyViewModelFragment mFragment;

  /**
   * Takes no view references, because the subclass maps no ids; only the local field count goes on
   * to ViewDataBinding.
   */
  protected FragmentHomeEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable HomeEmergencyViewModelFragment fragment);

  @Nullable
  public HomeEmergencyViewModelFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeEmergencyBinding>inflateInternal(inflater, R.layout.fragment_home_emergency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeEmergencyBinding>inflateInternal(inflater, R.layout.fragment_home_emergency, null, false, component);
  }

  public static FragmentHomeEmergencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    // If the result is of another class, this cast throws ClassCastException.
    return (FragmentHomeEmergencyBinding)bind(component, view, R.layout.fragment_home_emergency);
  }
}
