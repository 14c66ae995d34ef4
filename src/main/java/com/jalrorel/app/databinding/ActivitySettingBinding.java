/*
 * Exposes the views of the activity_setting layout, mostly ItemLineView rows plus a HeadView and a
 * TextView, and holds the SettingActivity bound to it. Every static factory resolves to
 * inflateInternal or bind with R.layout.activity_setting, and the library returns the subclass
 * that fills these final fields once. The activity reference is the only mutable state, written
 * through the abstract setActivity and read back through getActivity.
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
import com.jalrorel.app.ui.setting.SettingActivity;
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemLineView aboutMeItem;

  @NonNull
  public final ItemLineView clearCache;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ItemLineView hmdglLl;

  @NonNull
  public final TextView loginOutBtn;

  @NonNull
  public final ItemLineView suggestItem;

  @NonNull
  public final ItemLineView updateApk;

  @NonNull
  public final ItemLineView zhglLl;

  /**
   * Null until setActivity runs; getActivity returns whatever was last stored here.
   */
  @Bindable
  protected SettingActivity mActivity;

  /**
   * The eight view arguments arrive already cast by the subclass; the base only stores them, so a
   * wrong view type fails in the subclass, not here.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLineView aboutMeItem, ItemLineView clearCache, HeadView headView, ItemLineView hmdglLl,
      TextView loginOutBtn, ItemLineView suggestItem, ItemLineView updateApk, ItemLineView zhglLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeItem = aboutMeItem;
    this.clearCache = clearCache;
    this.headView = headView;
    this.hmdglLl = hmdglLl;
    this.loginOutBtn = loginOutBtn;
    this.suggestItem = suggestItem;
    this.updateApk = updateApk;
    this.zhglLl = zhglLl;
  }

  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component set later through
    // DataBindingUtil affects subsequent inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_setting view; passing any other view leaves the cast
   * below nothing valid to convert.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
