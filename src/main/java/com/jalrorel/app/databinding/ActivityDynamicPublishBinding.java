/*
 * Declares the typed binding for the activity_dynamic_publish layout. It keeps final references to
 * eleven views from the inflated tree and one bindable activity variable. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * which returns the concrete subclass. That subclass supplies the views in constructor order and
 * implements setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.DynamicPublishActivity;

public abstract class ActivityDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView address3;

  @NonNull
  public final LinearLayout addressItemLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText msgTex;

  @NonNull
  public final TextView publish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton saveChange;

  @NonNull
  public final TextView selectAddressLab;

  @NonNull
  public final TextView selectAddressTex;

  /**
   * Holds whatever setActivity last stored; getActivity returns it as is, so it may be null.
   */
  @Bindable
  protected DynamicPublishActivity mActivity;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * exactly this order; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1, TextView address2, TextView address3, LinearLayout addressItemLayout,
      TextView back, EditText msgTex, TextView publish, RecyclerView recyclerView,
      SwitchButton saveChange, TextView selectAddressLab, TextView selectAddressTex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.addressItemLayout = addressItemLayout;
    this.back = back;
    this.msgTex = msgTex;
    this.publish = publish;
    this.recyclerView = recyclerView;
    this.saveChange = saveChange;
    this.selectAddressLab = selectAddressLab;
    this.selectAddressTex = selectAddressTex;
  }

  /**
   * Left to the concrete binding, which decides whether storing the activity also schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable DynamicPublishActivity activity);

  @Nullable
  public DynamicPublishActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_dynamic_publish, using the default component.
   */
  public static ActivityDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree really came from activity_dynamic_publish.
    return (ActivityDynamicPublishBinding)bind(component, view, R.layout.activity_dynamic_publish);
  }
}
