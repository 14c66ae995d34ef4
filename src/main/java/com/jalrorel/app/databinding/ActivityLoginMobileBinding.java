/*
 * Holds typed references to the views of the activity_login_mobile layout, plus a bindable
 * MobileLoginActivity variable. Its static factories either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_login_mobile, so the object returned is the concrete subclass for that
 * layout. The seven view fields are final and set once by the constructor. Only the activity
 * reference can change later, through the subclass's setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.login.MobileLoginActivity;
import com.jalrorel.app.widget.TimingTextView;

public abstract class ActivityLoginMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final ImageView goBackIv;

  @NonNull
  public final RelativeLayout loginBtnRoot;

  @NonNull
  public final EditText loginCodeEt;

  @NonNull
  public final EditText loginMobileEt;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final TimingTextView sendCodeTv;

  /**
   * Backing field for the bindable activity variable. This class only reads it; the subclass's
   * setActivity writes it, so it is null until that is called.
   */
  @Bindable
  protected MobileLoginActivity mActivity;

  /**
   * Only stores the views the subclass has already found; it does no lookup of its own.
   */
  protected ActivityLoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeLl, ImageView goBackIv, RelativeLayout loginBtnRoot, EditText loginCodeEt,
      EditText loginMobileEt, TextView loginTitleTv, TimingTextView sendCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLl = codeLl;
    this.goBackIv = goBackIv;
    this.loginBtnRoot = loginBtnRoot;
    this.loginCodeEt = loginCodeEt;
    this.loginMobileEt = loginMobileEt;
    this.loginTitleTv = loginTitleTv;
    this.sendCodeTv = sendCodeTv;
  }

  public abstract void setActivity(@Nullable MobileLoginActivity activity);

  @Nullable
  public MobileLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
    // form, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMobileBinding>inflateInternal(inflater, R.layout.activity_login_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // attach itself, for example with setContentView.
    return ViewDataBinding.<ActivityLoginMobileBinding>inflateInternal(inflater, R.layout.activity_login_mobile, null, false, component);
  }

  public static ActivityLoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id, so the view passed in is expected to
    // be the root of activity_login_mobile.
    return (ActivityLoginMobileBinding)bind(component, view, R.layout.activity_login_mobile);
  }
}
