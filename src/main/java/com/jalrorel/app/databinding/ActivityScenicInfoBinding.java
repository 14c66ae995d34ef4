/*
 * Gives typed access to the views of the activity_scenic_info layout and to a bindable
 * ScenicInfoActivity reference. The static inflate and bind factories delegate to the data binding
 * library with this layout's resource id. The library builds the concrete subclass, which supplies
 * every view to the protected constructor. The views include third-party and app widgets, such as
 * a TagFlowLayout and an AroundListView, as well as plain TextViews and ImageViews.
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

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoActivity;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.AroundListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityScenicInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToJourneyTv;

  @NonNull
  public final AroundListView aroundListView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView destinationEnNameTv;

  /**
   * The field name is spelled destinationOpentimInfoView, matching the view id it is mapped from.
   */
  @NonNull
  public final DestinationOpenTimeInfoView destinationOpentimInfoView;

  /**
   * Its type comes from the imported com.zhy.view.flowlayout library.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout htmlInfoLl;

  @NonNull
  public final TextView imgNumTv;

  @NonNull
  public final LinearLayout navLl;

  @NonNull
  public final TextView scenicHtmlInfoTv;

  /**
   * Null until setActivity stores a value; getActivity returns it unchanged.
   */
  @Bindable
  protected ScenicInfoActivity mActivity;

  /**
   * The views are stored in the order they are given, so the subclass must pass them in this
   * order. There are three TextView and two LinearLayout parameters, and swapping two of the same
   * type would compile without error.
   */
  protected ActivityScenicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToJourneyTv, AroundListView aroundListView, ImageView backIv,
      TextView destinationEnNameTv, DestinationOpenTimeInfoView destinationOpentimInfoView,
      TagFlowLayout flowLayout, ImageView headImg, LinearLayout htmlInfoLl, TextView imgNumTv,
      LinearLayout navLl, TextView scenicHtmlInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourneyTv = addToJourneyTv;
    this.aroundListView = aroundListView;
    this.backIv = backIv;
    this.destinationEnNameTv = destinationEnNameTv;
    this.destinationOpentimInfoView = destinationOpentimInfoView;
    this.flowLayout = flowLayout;
    this.headImg = headImg;
    this.htmlInfoLl = htmlInfoLl;
    this.imgNumTv = imgNumTv;
    this.navLl = navLl;
    this.scenicHtmlInfoTv = scenicHtmlInfoTv;
  }

  /**
   * Left abstract so that the generated subclass supplies how the variable is stored.
   */
  public abstract void setActivity(@Nullable ScenicInfoActivity activity);

  @Nullable
  public ScenicInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityScenicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters and the new tree
    // stays detached.
    return ViewDataBinding.<ActivityScenicInfoBinding>inflateInternal(inflater, R.layout.activity_scenic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScenicInfoBinding>inflateInternal(inflater, R.layout.activity_scenic_info, null, false, component);
  }

  public static ActivityScenicInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScenicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned is not an ActivityScenicInfoBinding.
    return (ActivityScenicInfoBinding)bind(component, view, R.layout.activity_scenic_info);
  }
}
