/*
 * Gives typed access to the activity_bill_statistics views, which are two recycler lists inside a
 * nested scroll view, an empty-state layout and a header, plus a bindable BillStatisticsActivity
 * slot. Instances come from the inflate and bind factories, all tied to
 * R.layout.activity_bill_statistics. The subclass fills the fields through the protected
 * constructor and implements setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.statistics.BillStatisticsActivity;

public abstract class ActivityBillStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billStatisticsDayList;

  @NonNull
  public final RecyclerView billStatisticsTotalList;

  /**
   * A LinearLayout distinct from the two lists, held so callers can switch between it and the list
   * content.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null until setActivity runs. getActivity hands back this same reference.
   */
  @Bindable
  protected BillStatisticsActivity mActivity;

  /**
   * The parameter order is alphabetical, so the day list comes before the total list. The subclass
   * must pass its slots in exactly this order.
   */
  protected ActivityBillStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billStatisticsDayList,
      RecyclerView billStatisticsTotalList, LinearLayout emptyLayout, HeadView headView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billStatisticsDayList = billStatisticsDayList;
    this.billStatisticsTotalList = billStatisticsTotalList;
    this.emptyLayout = emptyLayout;
    this.headView = headView;
    this.scrollView = scrollView;
  }

  public abstract void setActivity(@Nullable BillStatisticsActivity activity);

  @Nullable
  public BillStatisticsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBillStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view becomes a child of root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBillStatisticsBinding>inflateInternal(inflater, R.layout.activity_bill_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityBillStatisticsBinding>inflateInternal(inflater, R.layout.activity_bill_statistics, null, false, component);
  }

  public static ActivityBillStatisticsBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding to this type.
    return (ActivityBillStatisticsBinding)bind(component, view, R.layout.activity_bill_statistics);
  }
}
