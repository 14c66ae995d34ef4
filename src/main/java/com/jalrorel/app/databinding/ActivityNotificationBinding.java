/*
 * Typed handles for the activity_notification layout: a HeadView and a RecyclerView, plus a
 * NotificationActivity variable. The subclass passes the two views in through the constructor,
 * which keeps them in final fields. The static inflate and bind overloads choose the default or a
 * supplied binding component and hand off to ViewDataBinding. setActivity is abstract so the
 * subclass controls how mActivity is stored.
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

import cn.nortebex.baselib.ui.HeadView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.notification.NotificationActivity;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @Bindable
  protected NotificationActivity mActivity;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView notificationRecyclerView) {
    // The views are assigned once here and never replaced for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.notificationRecyclerView = notificationRecyclerView;
  }

  /**
   * Implemented by the subclass, which only stores the reference.
   */
  public abstract void setActivity(@Nullable NotificationActivity activity);

  @Nullable
  public NotificationActivity getActivity() {
    // May be null if setActivity was never called.
    return mActivity;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated detached, leaving the caller to add it to a parent.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_notification.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
