/*
 * Typed entry points for the activity_my_journey2 layout. Each inflate or bind overload picks a
 * binding component and hands off to ViewDataBinding; when none is given, it uses
 * DataBindingUtil's default. ViewDataBinding then builds the concrete subclass. No view fields or
 * variables are declared, so callers get only the root view and the shared binding lifecycle.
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

public abstract class ActivityMyJourney2Binding extends ViewDataBinding {
  protected ActivityMyJourney2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new view to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityMyJourney2Binding>inflateInternal(inflater, R.layout.activity_my_journey2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJourney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMyJourney2Binding>inflateInternal(inflater, R.layout.activity_my_journey2, null, false, component);
  }

  public static ActivityMyJourney2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJourney2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_my_journey2.
    return (ActivityMyJourney2Binding)bind(component, view, R.layout.activity_my_journey2);
  }
}
