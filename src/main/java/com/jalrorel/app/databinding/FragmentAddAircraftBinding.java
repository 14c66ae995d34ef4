/*
 * Exposes the views of the fragment_add_aircraft layout, a RecyclerView, two AddTrafficItemView
 * rows, an UnfoldView, a LinearLayout and a TextView, and holds the AddAircraftFragment bound to
 * it. Like the activity bindings, every inflate and bind overload resolves through ViewDataBinding
 * with R.layout.fragment_add_aircraft, and the library returns the subclass that fills the final
 * view fields. The only mutable state is mFragment, set through the abstract setFragment and read
 * by getFragment.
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
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddAircraftFragment;
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView;
import com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView;

public abstract class FragmentAddAircraftBinding extends ViewDataBinding {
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
   * Null until setFragment is called; getFragment returns the last value stored.
   */
  @Bindable
  protected AddAircraftFragment mFragment;

  /**
   * The subclass passes each view already cast to its type; the base only keeps the references.
   */
  protected FragmentAddAircraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setFragment(@Nullable AddAircraftFragment fragment);

  @Nullable
  public AddAircraftFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddAircraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView this is typically called with the container and attachToRoot
    // false, because the fragment manager attaches the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAircraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded to the library; null falls back to whatever
    // inflateInternal does with no component.
    return ViewDataBinding.<FragmentAddAircraftBinding>inflateInternal(inflater, R.layout.fragment_add_aircraft, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAircraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAircraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAircraftBinding>inflateInternal(inflater, R.layout.fragment_add_aircraft, null, false, component);
  }

  /**
   * Expects the root of a view inflated from fragment_add_aircraft, for example inside
   * onViewCreated, for the cast below to hold.
   */
  public static FragmentAddAircraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAircraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAircraftBinding)bind(component, view, R.layout.fragment_add_aircraft);
  }
}
