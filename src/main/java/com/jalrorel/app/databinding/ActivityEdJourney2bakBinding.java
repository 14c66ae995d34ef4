/*
 * Provides typed entry points for inflating the activity_ed_journey2bak layout, or for attaching
 * to a copy of it that is already inflated, and returns a binding that exposes no views or
 * variables. The non-deprecated overloads fill in DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass the layout id to ViewDataBinding's inflate or bind helpers.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public abstract class ActivityEdJourney2bakBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityEdJourney2bakBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEdJourney2bakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root (if
    // given) only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEdJourney2bakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEdJourney2bakBinding>inflateInternal(inflater, R.layout.activity_ed_journey2bak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEdJourney2bakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEdJourney2bakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the result is not attached, and its root has no
    // parent-derived layout parameters until it is added elsewhere.
    return ViewDataBinding.<ActivityEdJourney2bakBinding>inflateInternal(inflater, R.layout.activity_ed_journey2bak, null, false, component);
  }

  public static ActivityEdJourney2bakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdJourney2bakBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ed_journey2bak inflation; the binding that comes
    // back is cast to this type.
    return (ActivityEdJourney2bakBinding)bind(component, view, R.layout.activity_ed_journey2bak);
  }
}
