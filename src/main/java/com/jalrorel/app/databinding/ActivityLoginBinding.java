/*
 * Declares the login screen's views (a checkbox, a close image, two text views and three
 * LinearLayout login rows) as final fields, with a bindable activity reference and static
 * factories for the login layout. Each non-deprecated inflate or bind overload supplies
 * DataBindingUtil's default component and forwards to a deprecated one that calls ViewDataBinding
 * with the layout id. A subclass fills the fields through the protected constructor and implements
 * setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkLogin;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView fwxyTv;

  @NonNull
  public final LinearLayout mobileLoginLl;

  @NonNull
  public final LinearLayout qqLoginLl;

  @NonNull
  public final LinearLayout wxLoginLl;

  @NonNull
  public final TextView ysxyTv;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * The seven view arguments must arrive in this exact order, because the implementation maps its
   * array slots onto them positionally.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkLogin, ImageView closeIv, TextView fwxyTv, LinearLayout mobileLoginLl,
      LinearLayout qqLoginLl, LinearLayout wxLoginLl, TextView ysxyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLogin = checkLogin;
    this.closeIv = closeIv;
    this.fwxyTv = fwxyTv;
    this.mobileLoginLl = mobileLoginLl;
    this.qqLoginLl = qqLoginLl;
    this.wxLoginLl = wxLoginLl;
    this.ysxyTv = ysxyTv;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    // Null until setActivity stores an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the login view takes root's layout params but is not added; true
    // adds it to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view, and
    // the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
