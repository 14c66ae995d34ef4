/*
 * Gives typed access to the views of the fragment_add_other layout and holds one bindable
 * AddOtherFragment reference. Every static inflate and bind overload ends in ViewDataBinding,
 * which builds the concrete binding for R.layout.fragment_add_other. The constructor then stores
 * each view it is handed in a final field, so the fields are set once and never change afterward.
 * Callers read views such as unitPriceEt, userNumEt or the AddTrafficItemView rows directly, and
 * pass the fragment through setFragment, which a subclass implements.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddOtherFragment;
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView;
import com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView;

public abstract class FragmentAddOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView add2Journey;

  @NonNull
  public final AddTrafficItemView arrivedLocationItemView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout chooseTrafficLl;

  @NonNull
  public final TextView chooseTrafficTv;

  @NonNull
  public final AddTrafficItemView cityItemView;

  @NonNull
  public final AddTrafficItemView dateItemView;

  @NonNull
  public final LinearLayout expenditureLl;

  @NonNull
  public final AddTrafficItemView numItemView;

  @NonNull
  public final UnfoldView otherUnfoldView;

  @NonNull
  public final AddTrafficItemView startLocationItemView;

  @NonNull
  public final AddTrafficItemView timeItemView;

  @NonNull
  public final EditText unitPriceEt;

  @NonNull
  public final EditText userNumEt;

  @Bindable
  protected AddOtherFragment mFragment;

  /**
   * Views arrive already found and cast by the subclass, and the parameter order is fixed. A
   * subclass must pass each view in the slot that matches its field. Six slots share the
   * AddTrafficItemView type, so swapping two of them compiles and silently wires the wrong row.
   */
  protected FragmentAddOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add2Journey, AddTrafficItemView arrivedLocationItemView, View bottomLine,
      RelativeLayout chooseTrafficLl, TextView chooseTrafficTv, AddTrafficItemView cityItemView,
      AddTrafficItemView dateItemView, LinearLayout expenditureLl, AddTrafficItemView numItemView,
      UnfoldView otherUnfoldView, AddTrafficItemView startLocationItemView,
      AddTrafficItemView timeItemView, EditText unitPriceEt, EditText userNumEt) {
    // Must run before the fields are set; _localFieldCount tells the base class how many
    // observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.add2Journey = add2Journey;
    this.arrivedLocationItemView = arrivedLocationItemView;
    this.bottomLine = bottomLine;
    this.chooseTrafficLl = chooseTrafficLl;
    this.chooseTrafficTv = chooseTrafficTv;
    this.cityItemView = cityItemView;
    this.dateItemView = dateItemView;
    this.expenditureLl = expenditureLl;
    this.numItemView = numItemView;
    this.otherUnfoldView = otherUnfoldView;
    this.startLocationItemView = startLocationItemView;
    this.timeItemView = timeItemView;
    this.unitPriceEt = unitPriceEt;
    this.userNumEt = userNumEt;
  }

  @NonNull
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one. attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOtherBinding>inflateInternal(inflater, R.layout.fragment_add_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so the component argument is the only
    // thing this overload adds.
    return ViewDataBinding.<FragmentAddOtherBinding>inflateInternal(inflater, R.layout.fragment_add_other, null, false, component);
  }

  public static FragmentAddOtherBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_add_other instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_add_other.
    return (FragmentAddOtherBinding)bind(component, view, R.layout.fragment_add_other);
  }

  @Nullable
  public AddOtherFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the concrete binding decides what storing a new fragment does.
   */
  public abstract void setFragment(@Nullable AddOtherFragment fragment);
}
