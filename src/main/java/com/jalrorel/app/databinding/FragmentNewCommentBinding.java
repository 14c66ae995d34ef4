/*
 * Gives typed access to the views of the fragment_new_comment layout: a BuddySpringView and a
 * RecyclerView. The static inflate and bind factories all pass R.layout.fragment_new_comment to a
 * ViewDataBinding helper, and the library returns the concrete subclass for that layout. That
 * subclass locates both views and hands them to the constructor here, which stores them once in
 * final fields.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.view.BuddySpringView;

public abstract class FragmentNewCommentBinding extends ViewDataBinding {
  /**
   * Custom spring view from the layout; set by the subclass constructor and never reassigned.
   */
  @NonNull
  public final BuddySpringView mSpringView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views the subclass has already located. The local field count goes straight to the
   * base class, which uses it to size its tracking of observed fields.
   */
  protected FragmentNewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BuddySpringView mSpringView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSpringView = mSpringView;
    this.recyclerView = recyclerView;
  }

  /**
   * Same as the four-argument form, but uses the process-wide default binding component, so
   * adapters set through DataBindingUtil still apply.
   */
  @NonNull
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCommentBinding>inflateInternal(inflater, R.layout.fragment_new_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout parameters by a
   * container; the caller must add it somewhere.
   */
  @NonNull
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCommentBinding>inflateInternal(inflater, R.layout.fragment_new_comment, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_new_comment; the layout id lets the library
   * build the matching binding.
   */
  public static FragmentNewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewCommentBinding)bind(component, view, R.layout.fragment_new_comment);
  }
}
