/*
 * Gives typed access to the activity_close_account layout's list and header views. The static
 * inflate and bind methods have the data binding library build the concrete subclass, which
 * supplies both views to the protected constructor. Callers reach them through the public final
 * fields, which never change after construction. The owning activity is kept through setActivity,
 * which the subclass implements, and is read back with getActivity.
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
import com.jalrorel.app.ui.bill.closeaccount.CloseAccountActivity;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView closeAccountList;

  @NonNull
  public final HeadView headView;

  @Bindable
  protected CloseAccountActivity mActivity;

  /**
   * Parameter order is list, then header. The subclass must pass its array slots in this order,
   * not in id-slot order.
   */
  protected ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView closeAccountList, HeadView headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAccountList = closeAccountList;
    this.headView = headView;
  }

  public abstract void setActivity(@Nullable CloseAccountActivity activity);

  @Nullable
  public CloseAccountActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, R.layout.activity_close_account, null, false, component);
  }

  public static ActivityCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view if there is one. The cast assumes the view was
    // inflated from activity_close_account.
    return (ActivityCloseAccountBinding)bind(component, view, R.layout.activity_close_account);
  }
}
