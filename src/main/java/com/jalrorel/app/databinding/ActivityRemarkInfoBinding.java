/*
 * Gives typed access to the views of the activity_remark_info layout and holds one bindable
 * RemarkInfoActivity reference. Instances come from the static inflate and bind factories, which
 * delegate to the data binding library using this layout's resource id. The library returns the
 * concrete subclass, which passes the found views to the protected constructor. Several fields
 * share the AddTrafficItemView type, so only the field name tells them apart.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoActivity;
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView;
import com.jalrorel.app.widget.keyBoardView.CustomKeyBoardView;

public abstract class ActivityRemarkInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * checkInItem, checkOutItem, countItemView, linkItemView and unitPriceItemView all have the same
   * type. A mix-up is therefore not caught by the compiler, only by the argument order in the
   * constructor.
   */
  @NonNull
  public final AddTrafficItemView checkInItem;

  @NonNull
  public final AddTrafficItemView checkOutItem;

  /**
   * Typed as plain View, so callers get only View methods unless they cast to a more specific type
   * themselves.
   */
  @NonNull
  public final View cityItemView;

  @NonNull
  public final AddTrafficItemView countItemView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AddTrafficItemView linkItemView;

  @NonNull
  public final CustomKeyBoardView myKeyBoardView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final AddTrafficItemView unitPriceItemView;

  /**
   * Null until setActivity is called. The getter returns it unchanged.
   */
  @Bindable
  protected RemarkInfoActivity mActivity;

  /**
   * The parameters are stored in the order they are given, so the subclass must pass them in
   * exactly this order. The five AddTrafficItemView parameters can be swapped without any compile
   * error.
   */
  protected ActivityRemarkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, AddTrafficItemView checkInItem, AddTrafficItemView checkOutItem,
      View cityItemView, AddTrafficItemView countItemView, EditText editText,
      AddTrafficItemView linkItemView, CustomKeyBoardView myKeyBoardView, TextView saveTv,
      TextView textCount, AddTrafficItemView unitPriceItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.checkInItem = checkInItem;
    this.checkOutItem = checkOutItem;
    this.cityItemView = cityItemView;
    this.countItemView = countItemView;
    this.editText = editText;
    this.linkItemView = linkItemView;
    this.myKeyBoardView = myKeyBoardView;
    this.saveTv = saveTv;
    this.textCount = textCount;
    this.unitPriceItemView = unitPriceItemView;
  }

  /**
   * Declared abstract so that the generated subclass decides how the variable is stored.
   */
  public abstract void setActivity(@Nullable RemarkInfoActivity activity);

  @Nullable
  public RemarkInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to the one DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixed here decides which XML is inflated. A root that is non-null but
    // not attached still provides layout parameters.
    return ViewDataBinding.<ActivityRemarkInfoBinding>inflateInternal(inflater, R.layout.activity_remark_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemarkInfoBinding>inflateInternal(inflater, R.layout.activity_remark_info, null, false, component);
  }

  public static ActivityRemarkInfoBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemarkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type makes the cast throw ClassCastException.
    return (ActivityRemarkInfoBinding)bind(component, view, R.layout.activity_remark_info);
  }
}
