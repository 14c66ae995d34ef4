/*
 * Declares typed references to a list view, a header view, a button and a SpringView for the
 * fragment_bill layout, plus a bindable fragment field. Static factories either inflate that
 * layout or wrap an existing view. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.bill.BillFragment;

public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataListView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageButton newBill;

  @NonNull
  public final SpringView springView;

  /**
   * Filled only by a subclass's setFragment; getFragment returns null before that.
   */
  @Bindable
  protected BillFragment mFragment;

  /**
   * Stores each view once; the fields are final, so they cannot be pointed at other views after
   * construction.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataListView, HeadView headView, ImageButton newBill, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataListView = dataListView;
    this.headView = headView;
    this.newBill = newBill;
    this.springView = springView;
  }

  public abstract void setFragment(@Nullable BillFragment fragment);

  @Nullable
  public BillFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bill into root, attaching it only when attachToRoot is true.
    return (FragmentBillBinding)ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return (FragmentBillBinding)ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_bill rather than inflating anew.
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
