/*
 * Declares the binding for the loading placeholder layout: references to the empty, error and
 * loading views and their ConstraintLayout container, plus a bindable CommonLoadingState delegate.
 * setDelegate is left to the implementation, which stores the delegate and turns it into view
 * visibility. The static inflate and bind overloads create a binding for
 * layout_placeholder_loading or attach one to an existing view, using the default binding
 * component when none is given.
 */
package cn.nortebex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.R;
import cn.nortebex.baselib.loading.CommonLoadingState;

public abstract class LayoutPlaceholderLoadingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView statusEmpty;

  @NonNull
  public final TextView statusError;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final FrameLayout statusLoading;

  /**
   * Written by the implementation's setDelegate. getDelegate returns the last value set, or null
   * before any call.
   */
  @Bindable
  protected CommonLoadingState mDelegate;

  protected LayoutPlaceholderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusEmpty, TextView statusError, ConstraintLayout statusLayout,
      FrameLayout statusLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusEmpty = statusEmpty;
    this.statusError = statusError;
    this.statusLayout = statusLayout;
    this.statusLoading = statusLoading;
  }

  public abstract void setDelegate(@Nullable CommonLoadingState delegate);

  @Nullable
  public CommonLoadingState getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static LayoutPlaceholderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. Per LayoutInflater, a non-null root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlaceholderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPlaceholderLoadingBinding>inflateInternal(inflater, R.layout.layout_placeholder_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPlaceholderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlaceholderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPlaceholderLoadingBinding>inflateInternal(inflater, R.layout.layout_placeholder_loading, null, false, bindingComponent);
  }

  public static LayoutPlaceholderLoadingBinding bind(@NonNull View view) {
    // Wraps an already inflated view. The cast assumes the view was inflated from
    // layout_placeholder_loading.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaceholderLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutPlaceholderLoadingBinding)bind(bindingComponent, view, R.layout.layout_placeholder_loading);
  }
}
