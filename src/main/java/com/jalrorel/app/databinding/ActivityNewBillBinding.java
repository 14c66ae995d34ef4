/*
 * Gives typed access to the 29 views of the new-bill screen and one bindable NewBillActivity
 * variable. Its static factories either inflate R.layout.activity_new_bill or wrap a view that was
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the library
 * bind call with that layout id. The data-binding runtime then builds the concrete subclass, which
 * passes the views in through the protected constructor. The view fields are final and set once
 * there; after construction only mActivity changes, through the abstract setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.newbill.NewBillActivity;
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the view fields and factories are shared here while setActivity is implemented
 * by the subclass; getActivity reads the protected field that the subclass writes.
 */
public abstract class ActivityNewBillBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final BillKeyBoardView billKeyBoardView;

  @NonNull
  public final TextView billNote;

  @NonNull
  public final Button createBill;

  @NonNull
  public final TextView currency;

  @NonNull
  public final View fengexian;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView newBillTypeList;

  @NonNull
  public final EditText noteText;

  @NonNull
  public final TextView noteTextNum;

  @NonNull
  public final View partnerClickLayout;

  @NonNull
  public final TextView partnerDescription;

  @NonNull
  public final View partnerLine;

  @NonNull
  public final RecyclerView partnerList;

  @NonNull
  public final TextView partnerMain;

  @NonNull
  public final TextView partnerNum;

  @NonNull
  public final ImageView partnerRightImg;

  @NonNull
  public final View payerClickLayout;

  @NonNull
  public final TextView payerDescription;

  @NonNull
  public final CircleImageView payerImg;

  @NonNull
  public final TextView payerMain;

  @NonNull
  public final TextView payerName;

  @NonNull
  public final ImageView payerRightImg;

  @NonNull
  public final View paylerLine;

  @NonNull
  public final View timeClickLayout;

  @NonNull
  public final View timeLine;

  @NonNull
  public final TextView timeMain;

  @NonNull
  public final ImageView timeRightImg;

  @NonNull
  public final TextView timeTex;

  @Bindable
  protected NewBillActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Each view argument
   * lands in the field of the same name, so a subclass must pass its looked-up views in exactly
   * this parameter order.
   */
  protected ActivityNewBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, BillKeyBoardView billKeyBoardView, TextView billNote, Button createBill,
      TextView currency, View fengexian, HeadView headView, RecyclerView newBillTypeList,
      EditText noteText, TextView noteTextNum, View partnerClickLayout,
      TextView partnerDescription, View partnerLine, RecyclerView partnerList,
      TextView partnerMain, TextView partnerNum, ImageView partnerRightImg, View payerClickLayout,
      TextView payerDescription, CircleImageView payerImg, TextView payerMain, TextView payerName,
      ImageView payerRightImg, View paylerLine, View timeClickLayout, View timeLine,
      TextView timeMain, ImageView timeRightImg, TextView timeTex) {
    // The base constructor has to run first, as Java requires, and it records the root view and
    // binding component before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.billKeyBoardView = billKeyBoardView;
    this.billNote = billNote;
    this.createBill = createBill;
    this.currency = currency;
    this.fengexian = fengexian;
    this.headView = headView;
    this.newBillTypeList = newBillTypeList;
    this.noteText = noteText;
    this.noteTextNum = noteTextNum;
    this.partnerClickLayout = partnerClickLayout;
    this.partnerDescription = partnerDescription;
    this.partnerLine = partnerLine;
    this.partnerList = partnerList;
    this.partnerMain = partnerMain;
    this.partnerNum = partnerNum;
    this.partnerRightImg = partnerRightImg;
    this.payerClickLayout = payerClickLayout;
    this.payerDescription = payerDescription;
    this.payerImg = payerImg;
    this.payerMain = payerMain;
    this.payerName = payerName;
    this.payerRightImg = payerRightImg;
    this.paylerLine = paylerLine;
    this.timeClickLayout = timeClickLayout;
    this.timeLine = timeLine;
    this.timeMain = timeMain;
    this.timeRightImg = timeRightImg;
    this.timeTex = timeTex;
  }

  /**
   * Passing null clears the variable, after which getActivity returns null.
   */
  public abstract void setActivity(@Nullable NewBillActivity activity);

  /**
   * Returns whatever setActivity last stored, or null if it was never called.
   */
  @Nullable
  public NewBillActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates a fresh copy of the layout with the app-wide default DataBindingComponent; when
   * attachToRoot is false, root only supplies layout parameters, per LayoutInflater's contract.
   */
  @NonNull
  public static ActivityNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; both overloads that accept a root end here.
   */
  @Deprecated
  @NonNull
  public static ActivityNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewBillBinding>inflateInternal(inflater, R.layout.activity_new_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityNewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching a parentless inflation.
    return ViewDataBinding.<ActivityNewBillBinding>inflateInternal(inflater, R.layout.activity_new_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_bill instead of inflating again; the view must
   * come from that layout, because the lookup is keyed by its layout id.
   */
  public static ActivityNewBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from R.layout.activity_new_bill.
    return (ActivityNewBillBinding)bind(component, view, R.layout.activity_new_bill);
  }
}
