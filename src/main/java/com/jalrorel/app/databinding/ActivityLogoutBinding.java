/*
 * Gives typed access to the four id-bearing views of activity_logout (a back image, a message text
 * and two warning images) and carries a bindable LogoutActivity reference. The static inflate and
 * bind factories all resolve through the base ViewDataBinding with R.layout.activity_logout,
 * returning the subclass built for that layout. The view fields are fixed at construction, and the
 * activity is the only mutable state.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.logout.LogoutActivity;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView logoutMsg;

  @NonNull
  public final ImageView logoutWarningNo;

  @NonNull
  public final ImageView logoutWarningYes;

  /**
   * Read by getActivity and written only by the subclass's setActivity; it is null until then.
   */
  @Bindable
  protected LogoutActivity mActivity;

  /**
   * Stores the views exactly as the subclass passes them, after the base constructor has taken the
   * root.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView logoutMsg, ImageView logoutWarningNo, ImageView logoutWarningYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.logoutMsg = logoutMsg;
    this.logoutWarningNo = logoutWarningNo;
    this.logoutWarningYes = logoutWarningYes;
  }

  public abstract void setActivity(@Nullable LogoutActivity activity);

  @Nullable
  public LogoutActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it adds DataBindingUtil's default component and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a root view that is not yet attached
    // anywhere.
    return ViewDataBinding.<ActivityLogoutBinding>inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
