/*
 * Declares the typed view references and the activity variable for the bill-details layout, and
 * leaves setActivity to a subclass that turns changes into view updates. The constructor passes
 * the local-field count to ViewDataBinding and then stores the views it is given. All the static
 * inflate and bind methods resolve to R.layout.activity_bill_details, and the overloads without a
 * component pass DataBindingUtil's default component. Instances come from these factories, not
 * from direct construction.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.billdetails.BillDetailsActivity;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billDetailsImg;

  @NonNull
  public final TextView billDetailsMoney;

  @NonNull
  public final TextView billDetailsNote;

  @NonNull
  public final TextView billDetailsTime;

  @NonNull
  public final TextView billDetailsType;

  @NonNull
  public final Button detailsEdit;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final RecyclerView participateList;

  /**
   * Bindable so that a subclass can announce a change by property id; subclasses write it and
   * getActivity only reads it.
   */
  @Bindable
  protected BillDetailsActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields a subclass will register. Each view argument
   * is a slot taken from the subclass's mapped binding array, in this parameter order.
   */
  protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billDetailsImg, TextView billDetailsMoney, TextView billDetailsNote,
      TextView billDetailsTime, TextView billDetailsType, Button detailsEdit, HeadView headView,
      LinearLayout noteLayout, RecyclerView participateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billDetailsImg = billDetailsImg;
    this.billDetailsMoney = billDetailsMoney;
    this.billDetailsNote = billDetailsNote;
    this.billDetailsTime = billDetailsTime;
    this.billDetailsType = billDetailsType;
    this.detailsEdit = detailsEdit;
    this.headView = headView;
    this.noteLayout = noteLayout;
    this.participateList = participateList;
  }

  /**
   * An implementation stores the activity and, where the layout reads values through it, marks the
   * bindings dirty and schedules a rebind.
   */
  public abstract void setActivity(@Nullable BillDetailsActivity activity);

  /**
   * Returns null until setActivity has been called.
   */
  @Nullable
  public BillDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for the inflated views.
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same as the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityBillDetailsBinding>inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
  }

  public static ActivityBillDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding; the cast narrows it to this layout's
    // type.
    return (ActivityBillDetailsBinding)bind(component, view, R.layout.activity_bill_details);
  }
}
