/*
 * Exposes the five views of R.layout.activity_address_choose as final fields and holds a bindable
 * AddressChooseActivity that a subclass sets. The static inflate and bind methods all reach
 * ViewDataBinding with that layout id, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.AddressChooseActivity;

public abstract class ActivityAddressChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView choose;

  @NonNull
  public final RecyclerView internetList;

  @NonNull
  public final LinearLayout noAddress;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Null until a subclass stores an activity through setActivity; getActivity returns it
   * unchanged.
   */
  @Bindable
  protected AddressChooseActivity mActivity;

  protected ActivityAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView choose, RecyclerView internetList, LinearLayout noAddress,
      ImageView toolbarBack) {
    // Views arrive in alphabetical field order, check through toolbarBack; a subclass must keep
    // exactly this order, since check and toolbarBack are both ImageViews and a swap would still
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.choose = choose;
    this.internetList = internetList;
    this.noAddress = noAddress;
    this.toolbarBack = toolbarBack;
  }

  public abstract void setActivity(@Nullable AddressChooseActivity activity);

  @Nullable
  public AddressChooseActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the inflated root; attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object here and is handed to inflateInternal as is.
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressChooseBinding>inflateInternal(inflater, R.layout.activity_address_choose, null, false, component);
  }

  /**
   * The view is expected to come from activity_address_choose, since the result is cast to this
   * type.
   */
  public static ActivityAddressChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressChooseBinding)bind(component, view, R.layout.activity_address_choose);
  }
}
