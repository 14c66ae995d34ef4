/*
 * Exposes the fragment_buddy_fragment layout's list and its BuddySpringView wrapper as public
 * final fields, and holds a bindable BuddyFragmentFragment variable. Inflate overloads reach
 * inflateInternal with R.layout.fragment_buddy_fragment, and bind overloads reach
 * ViewDataBinding's bind with that layout. Overloads without a component argument insert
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.BuddyFragmentFragment;
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.view.BuddySpringView;

public abstract class FragmentBuddyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as BuddySpringView, so the layout's view with this id must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final BuddySpringView springView;

  /**
   * Backing field for BR.fragment, written only through the subclass's setFragment.
   */
  @Bindable
  protected BuddyFragmentFragment mFragment;

  /**
   * Receives the two views already cast; _localFieldCount is the number of observable fields the
   * base tracks.
   */
  protected FragmentBuddyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BuddySpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  /**
   * Implemented by the generated subclass.
   */
  public abstract void setFragment(@Nullable BuddyFragmentFragment fragment);

  @Nullable
  public BuddyFragmentFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentBuddyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuddyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentBuddyFragmentBinding>inflateInternal(inflater, R.layout.fragment_buddy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuddyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuddyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentBuddyFragmentBinding>inflateInternal(inflater, R.layout.fragment_buddy_fragment, null, false, component);
  }

  public static FragmentBuddyFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuddyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_buddy_fragment for this cast to hold.
    return (FragmentBuddyFragmentBinding)bind(component, view, R.layout.fragment_buddy_fragment);
  }
}
