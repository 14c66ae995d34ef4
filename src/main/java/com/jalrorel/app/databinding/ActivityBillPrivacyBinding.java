/*
 * Declares the typed view references and the activity variable for the bill-privacy layout, and
 * leaves setActivity to a subclass. The constructor passes the local-field count to
 * ViewDataBinding and then stores each view it is given. The static inflate and bind methods all
 * resolve to R.layout.activity_bill_privacy, and the overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies the views from its mapped binding array
 * and decides what a new activity triggers.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.more.privacy.BillPrivacyActivity;

public abstract class ActivityBillPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView changeRecord;

  @NonNull
  public final TextView changeRecordLabel;

  @NonNull
  public final TextView common;

  @NonNull
  public final TextView commonLabel;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView permissionLabel;

  @NonNull
  public final LinearLayout permissionLayout;

  /**
   * Typed as a plain View, since only its presence in the layout is used here, not any widget
   * behaviour.
   */
  @NonNull
  public final View permissionLine;

  @NonNull
  public final LinearLayout publicLayout;

  @NonNull
  public final View publicLine;

  @NonNull
  public final TextView title;

  /**
   * A toggle widget from the com.kyleduo switchbutton library, not a platform Switch.
   */
  @NonNull
  public final SwitchButton voteChange;

  @NonNull
  public final TextView voteLabel;

  /**
   * Bindable so a subclass can report changes by property id; getActivity reads it.
   */
  @Bindable
  protected BillPrivacyActivity mActivity;

  /**
   * A subclass's casts must follow this parameter order exactly; a swapped pair of TextViews would
   * compile but attach the wrong views to the fields.
   */
  protected ActivityBillPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView changeRecord, TextView changeRecordLabel, TextView common,
      TextView commonLabel, TextView permission, TextView permissionLabel,
      LinearLayout permissionLayout, View permissionLine, LinearLayout publicLayout, View publicLine,
      TextView title, SwitchButton voteChange, TextView voteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.changeRecord = changeRecord;
    this.changeRecordLabel = changeRecordLabel;
    this.common = common;
    this.commonLabel = commonLabel;
    this.permission = permission;
    this.permissionLabel = permissionLabel;
    this.permissionLayout = permissionLayout;
    this.permissionLine = permissionLine;
    this.publicLayout = publicLayout;
    this.publicLine = publicLine;
    this.title = title;
    this.voteChange = voteChange;
    this.voteLabel = voteLabel;
  }

  /**
   * In the implementation shown, this only stores the reference.
   */
  public abstract void setActivity(@Nullable BillPrivacyActivity activity);

  /**
   * Returns null until setActivity has been called.
   */
  @Nullable
  public BillPrivacyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBillPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only takes layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and builds the binding for it.
    return ViewDataBinding.<ActivityBillPrivacyBinding>inflateInternal(inflater, R.layout.activity_bill_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityBillPrivacyBinding>inflateInternal(inflater, R.layout.activity_bill_privacy, null, false, component);
  }

  public static ActivityBillPrivacyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind method returns.
    return (ActivityBillPrivacyBinding)bind(component, view, R.layout.activity_bill_privacy);
  }
}
