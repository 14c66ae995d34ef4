/*
 * Declares the views of R.layout.activity_add_site as public final fields plus a bindable
 * AddSiteActivity reference, and provides static factories that inflate that layout or bind a view
 * already inflated from it. Every inflate and bind path ends in ViewDataBinding with this layout
 * id, and the overloads without a component pass DataBindingUtil's default component. A subclass
 * supplies the views through the protected constructor and implements setActivity.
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
import com.jalrorel.app.ui.site.AddSiteActivity;

public abstract class ActivityAddSiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseCountryLl;

  @NonNull
  public final TextView chooseCountryTv;

  @NonNull
  public final LinearLayout chooseMapLl;

  @NonNull
  public final LinearLayout choosePlaceLl;

  @NonNull
  public final LinearLayout choosePlaceRootLl;

  @NonNull
  public final TextView choosePlaceTv;

  @NonNull
  public final LinearLayout chooseTypeLl;

  @NonNull
  public final TextView chooseTypeTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final ImageView goBackIv;

  @NonNull
  public final TextView mapSelectTagTv;

  @NonNull
  public final EditText siteTv;

  /**
   * Stays null until a subclass stores a value; getActivity returns it as is.
   */
  @Bindable
  protected AddSiteActivity mActivity;

  protected ActivityAddSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseCountryLl, TextView chooseCountryTv, LinearLayout chooseMapLl,
      LinearLayout choosePlaceLl, LinearLayout choosePlaceRootLl, TextView choosePlaceTv,
      LinearLayout chooseTypeLl, TextView chooseTypeTv, TextView completeTv, ImageView goBackIv,
      TextView mapSelectTagTv, EditText siteTv) {
    // Each view reference is assigned once here and cannot change afterwards, since the fields are
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCountryLl = chooseCountryLl;
    this.chooseCountryTv = chooseCountryTv;
    this.chooseMapLl = chooseMapLl;
    this.choosePlaceLl = choosePlaceLl;
    this.choosePlaceRootLl = choosePlaceRootLl;
    this.choosePlaceTv = choosePlaceTv;
    this.chooseTypeLl = chooseTypeLl;
    this.chooseTypeTv = chooseTypeTv;
    this.completeTv = completeTv;
    this.goBackIv = goBackIv;
    this.mapSelectTagTv = mapSelectTagTv;
    this.siteTv = siteTv;
  }

  public abstract void setActivity(@Nullable AddSiteActivity activity);

  @Nullable
  public AddSiteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only for the inflated root's layout parameters;
    // with true the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object here and is handed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityAddSiteBinding>inflateInternal(inflater, R.layout.activity_add_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSiteBinding>inflateInternal(inflater, R.layout.activity_add_site, null, false, component);
  }

  public static ActivityAddSiteBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_add_site, as the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSiteBinding)bind(component, view, R.layout.activity_add_site);
  }
}
