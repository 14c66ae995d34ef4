/*
 * Declares the typed view references and the bindable fragment field for the fragment_add_train
 * layout, plus static factories that either inflate that layout or wrap an already inflated view.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_add_train
 * and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setFragment and fill the final view
 * fields through the protected constructor.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrainFragment;
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView;
import com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView;

public abstract class FragmentAddTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView add2Journey;

  @NonNull
  public final RecyclerView aircraftRecyclerView;

  @NonNull
  public final AddTrafficItemView cityItemView;

  @NonNull
  public final AddTrafficItemView dateItemView;

  @NonNull
  public final LinearLayout simpleLl;

  @NonNull
  public final UnfoldView unfoldView;

  /**
   * Written only by a subclass's setFragment and read back by getFragment; null until set.
   */
  @Bindable
  protected AddTrainFragment mFragment;

  /**
   * Arguments are positional, and cityItemView and dateItemView share a type, so swapping those
   * two compiles yet binds each field to the other view.
   */
  protected FragmentAddTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add2Journey, RecyclerView aircraftRecyclerView, AddTrafficItemView cityItemView,
      AddTrafficItemView dateItemView, LinearLayout simpleLl, UnfoldView unfoldView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add2Journey = add2Journey;
    this.aircraftRecyclerView = aircraftRecyclerView;
    this.cityItemView = cityItemView;
    this.dateItemView = dateItemView;
    this.simpleLl = simpleLl;
    this.unfoldView = unfoldView;
  }

  public abstract void setFragment(@Nullable AddTrainFragment fragment);

  @Nullable
  public AddTrainFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_train into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return (FragmentAddTrainBinding)ViewDataBinding.<FragmentAddTrainBinding>inflateInternal(inflater, R.layout.fragment_add_train, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree comes back detached and its root layout params are not
    // resolved against a container.
    return (FragmentAddTrainBinding)ViewDataBinding.<FragmentAddTrainBinding>inflateInternal(inflater, R.layout.fragment_add_train, null, false, component);
  }

  public static FragmentAddTrainBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_add_train instead of inflating a new one.
    return (FragmentAddTrainBinding)bind(component, view, R.layout.fragment_add_train);
  }
}
