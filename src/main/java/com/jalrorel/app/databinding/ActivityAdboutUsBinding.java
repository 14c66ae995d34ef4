/*
 * Abstract view binding for the activity_adbout_us layout. Five views are exposed as final public
 * fields, and the bound AboutUsActivity sits in mActivity, which subclasses write through
 * setActivity. Instances come either from the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.adboutUs.AboutUsActivity;

public abstract class ActivityAdboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyRightTv;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final TextView yjxyTv;

  @NonNull
  public final TextView ysxyTv;

  /**
   * Stays null until a subclass's setActivity runs; getActivity returns it as is.
   */
  @Bindable
  protected AboutUsActivity mActivity;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the five views are
   * final, so they are assigned only here.
   */
  protected ActivityAdboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyRightTv, HeadView headView, TextView versionNameTv, TextView yjxyTv,
      TextView ysxyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyRightTv = copyRightTv;
    this.headView = headView;
    this.versionNameTv = versionNameTv;
    this.yjxyTv = yjxyTv;
    this.ysxyTv = ysxyTv;
  }

  public abstract void setActivity(@Nullable AboutUsActivity activity);

  @Nullable
  public AboutUsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAdboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdboutUsBinding>inflateInternal(inflater, R.layout.activity_adbout_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view of the returned binding is
    // detached.
    return ViewDataBinding.<ActivityAdboutUsBinding>inflateInternal(inflater, R.layout.activity_adbout_us, null, false, component);
  }

  public static ActivityAdboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads resolve to the base bind with this layout's id, and the cast narrows its
    // ViewDataBinding result.
    return (ActivityAdboutUsBinding)bind(component, view, R.layout.activity_adbout_us);
  }
}
