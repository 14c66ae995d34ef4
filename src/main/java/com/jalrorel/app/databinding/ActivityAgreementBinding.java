/*
 * Exposes the HeadView and WebView of R.layout.activity_agreement as final fields next to a
 * bindable AgreementActivity, and offers static ways to inflate that layout or bind a view
 * inflated from it. All paths end in ViewDataBinding with this layout id; the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.agreement.AgreementActivity;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until a subclass stores an activity; getActivity returns it unchanged.
   */
  @Bindable
  protected AgreementActivity mActivity;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, WebView webView) {
    // The two views are set once here and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable AgreementActivity activity);

  @Nullable
  public AgreementActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root only takes layout parameters from the parent;
    // with true it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller is left to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should come from activity_agreement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
