/*
 * Gives typed access to the views of the activity_all_currency layout, which are a header, a
 * recycler list and an index bar, and holds a bindable slot for the owning AllCurrencyActivity.
 * Callers get an instance from one of the inflate or bind factories. Each factory ends in the
 * library's inflateInternal or bind with this layout's resource id. A concrete subclass fills the
 * view fields through the protected constructor and implements setActivity.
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
import com.jalrorel.app.ui.bill.allcurrency.AllCurrencyActivity;
import com.jalrorel.app.ui.bill.allcurrency.list.AllCurrencyBarView;

public abstract class ActivityAllCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCurrencyList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final AllCurrencyBarView indexBar;

  /**
   * Holds whatever was last passed to setActivity. getActivity returns it, and it is null until
   * the first call.
   */
  @Bindable
  protected AllCurrencyActivity mActivity;

  /**
   * The subclass passes views it has already located. _localFieldCount tells the superclass how
   * many observable fields to track, and the Impl passes 0.
   */
  protected ActivityAllCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCurrencyList, HeadView headView, AllCurrencyBarView indexBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCurrencyList = allCurrencyList;
    this.headView = headView;
    this.indexBar = indexBar;
  }

  public abstract void setActivity(@Nullable AllCurrencyActivity activity);

  @Nullable
  public AllCurrencyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAllCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityAllCurrencyBinding>inflateInternal(inflater, R.layout.activity_all_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityAllCurrencyBinding>inflateInternal(inflater, R.layout.activity_all_currency, null, false, component);
  }

  public static ActivityAllCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_all_currency layout. The library's result
    // is then narrowed to this type.
    return (ActivityAllCurrencyBinding)bind(component, view, R.layout.activity_all_currency);
  }
}
