/*
 * Abstract binding type for the modify record screen, keeping final references to a header view
 * and a record list plus a bindable activity. Every static inflate and bind factory ends in
 * ViewDataBinding with the activity_modify_record layout; the overloads without a component pass
 * DataBindingUtil's default component. Subclasses store the activity through setActivity.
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
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.ModifyRecordActivity;

public abstract class ActivityModifyRecordBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Written by the implementing subclass in setActivity; getActivity returns null until that
   * happens.
   */
  @Bindable
  protected ModifyRecordActivity mActivity;

  /**
   * The view arguments become final fields, so they keep pointing at the views found when the
   * binding was built.
   */
  protected ActivityModifyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recordList = recordList;
  }

  public abstract void setActivity(@Nullable ModifyRecordActivity activity);

  @Nullable
  public ModifyRecordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityModifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyRecordBinding>inflateInternal(inflater, R.layout.activity_modify_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityModifyRecordBinding>inflateInternal(inflater, R.layout.activity_modify_record, null, false, component);
  }

  public static ActivityModifyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_modify_record; a view from another
    // layout does not yield this type.
    return (ActivityModifyRecordBinding)bind(component, view, R.layout.activity_modify_record);
  }
}
