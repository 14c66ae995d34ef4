/*
 * Gives typed access to the views of R.layout.fragment_bill_more through a non-null final field
 * for each labelled text row, divider, action button, header and image, plus a bindable
 * BillMoreFragment reference. Static inflate overloads create a fresh tree from that layout
 * through ViewDataBinding.inflateInternal, and bind overloads attach to a tree that already
 * exists. The overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. A subclass supplies the mapped views and setFragment.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.more.BillMoreFragment;
import com.jalrorel.app.ui.bill.fragment.more.view.DrawableCenterButton;

public abstract class FragmentBillMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView budget;

  @NonNull
  public final TextView budgetLabel;

  @NonNull
  public final View budgetLine;

  @NonNull
  public final DrawableCenterButton copyJourney;

  @NonNull
  public final View downBg;

  @NonNull
  public final DrawableCenterButton exitJourney;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final View messageLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView privacyLabel;

  @NonNull
  public final View privacyLine;

  @NonNull
  public final ImageView titlePager;

  /**
   * Assigned by the subclass's setFragment and returned by getFragment. It is null until set.
   */
  @Bindable
  protected BillMoreFragment mFragment;

  /**
   * The view arguments map one-to-one, in order, onto the fields of the same name, so a subclass
   * must keep this order. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected FragmentBillMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView budget, TextView budgetLabel, View budgetLine, DrawableCenterButton copyJourney,
      View downBg, DrawableCenterButton exitJourney, HeadView headView, TextView message,
      TextView messageLabel, View messageLine, TextView name, TextView nameLabel, View nameLine,
      TextView privacy, TextView privacyLabel, View privacyLine, ImageView titlePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budget = budget;
    this.budgetLabel = budgetLabel;
    this.budgetLine = budgetLine;
    this.copyJourney = copyJourney;
    this.downBg = downBg;
    this.exitJourney = exitJourney;
    this.headView = headView;
    this.message = message;
    this.messageLabel = messageLabel;
    this.messageLine = messageLine;
    this.name = name;
    this.nameLabel = nameLabel;
    this.nameLine = nameLine;
    this.privacy = privacy;
    this.privacyLabel = privacyLabel;
    this.privacyLine = privacyLine;
    this.titlePager = titlePager;
  }

  /**
   * The subclass defines whether setting the fragment touches binding state.
   */
  public abstract void setFragment(@Nullable BillMoreFragment Fragment);

  @Nullable
  public BillMoreFragment getFragment() {
    // Returns null if no fragment was set.
    return mFragment;
  }

  @NonNull
  public static FragmentBillMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and with attachToRoot true, the new tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bill_more and returns the matching binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentBillMoreBinding>inflateInternal(inflater, R.layout.fragment_bill_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, the same as the overload that takes no parent.
    return ViewDataBinding.<FragmentBillMoreBinding>inflateInternal(inflater, R.layout.fragment_bill_more, null, false, component);
  }

  public static FragmentBillMoreBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from R.layout.fragment_bill_more.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or builds the binding for that layout and casts it to this type.
    return (FragmentBillMoreBinding)bind(component, view, R.layout.fragment_bill_more);
  }
}
