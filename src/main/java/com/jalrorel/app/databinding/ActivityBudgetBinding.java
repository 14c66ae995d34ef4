/*
 * Exposes the views of the activity_budget layout, which are an amount field, a currency label, a
 * delete icon, a back button, a submit label, the field's background row and a custom keyboard
 * view. It also holds a bindable BudgetActivity slot. The inflate and bind factories all resolve
 * to R.layout.activity_budget. A subclass fills the fields through the protected constructor and
 * implements setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.more.budget.BudgetActivity;
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView;

public abstract class ActivityBudgetBinding extends ViewDataBinding {
  /**
   * An EditText that sits alongside billKeyBoardView in this layout.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BillKeyBoardView billKeyBoardView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout edtBg;

  @NonNull
  public final TextView submit;

  /**
   * Null until setActivity is called. getActivity returns this reference.
   */
  @Bindable
  protected BudgetActivity mActivity;

  /**
   * Parameters are in alphabetical order by name, and the subclass must follow that order when
   * casting its slot array. Two ImageViews, back and deleteIcon, share a type, so a swap between
   * them would still compile.
   */
  protected ActivityBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, ImageView back, BillKeyBoardView billKeyBoardView, TextView currency,
      ImageView deleteIcon, LinearLayout edtBg, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.back = back;
    this.billKeyBoardView = billKeyBoardView;
    this.currency = currency;
    this.deleteIcon = deleteIcon;
    this.edtBg = edtBg;
    this.submit = submit;
  }

  public abstract void setActivity(@Nullable BudgetActivity activity);

  @Nullable
  public BudgetActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent only when attachToRoot is true. Otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBudgetBinding>inflateInternal(inflater, R.layout.activity_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityBudgetBinding>inflateInternal(inflater, R.layout.activity_budget, null, false, component);
  }

  public static ActivityBudgetBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_budget layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this binding type.
    return (ActivityBudgetBinding)bind(component, view, R.layout.activity_budget);
  }
}
