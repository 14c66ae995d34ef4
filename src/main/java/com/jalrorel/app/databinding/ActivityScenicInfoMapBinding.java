/*
 * Gives typed access to the two id-bearing views of the activity_scenic_info_map layout and to a
 * bindable ScenicInfoMapActivity reference. The static factories either inflate the layout or wrap
 * an existing view through the data binding library. The library creates the concrete subclass,
 * which passes the back ImageView and the navigation LinearLayout to the constructor.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoMapActivity;

public abstract class ActivityScenicInfoMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout navLl;

  /**
   * Stays null until the subclass's setActivity stores a value.
   */
  @Bindable
  protected ScenicInfoMapActivity mActivity;

  /**
   * backIv comes first and navLl second; the subclass must pass them in that order.
   */
  protected ActivityScenicInfoMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout navLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.navLl = navLl;
  }

  /**
   * The generated subclass implements this as a plain field assignment.
   */
  public abstract void setActivity(@Nullable ScenicInfoMapActivity activity);

  @Nullable
  public ScenicInfoMapActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityScenicInfoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicInfoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scenic_info_map. The new tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityScenicInfoMapBinding>inflateInternal(inflater, R.layout.activity_scenic_info_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenicInfoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicInfoMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScenicInfoMapBinding>inflateInternal(inflater, R.layout.activity_scenic_info_map, null, false, component);
  }

  public static ActivityScenicInfoMapBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScenicInfoMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the library returns a different binding type.
    return (ActivityScenicInfoMapBinding)bind(component, view, R.layout.activity_scenic_info_map);
  }
}
