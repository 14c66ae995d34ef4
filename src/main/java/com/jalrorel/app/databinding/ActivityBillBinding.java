/*
 * Exposes fourteen views of the activity_bill layout as public fields, along with a bindable
 * BillActivity slot. These views include a tab strip with an extra top tab view, a fragment
 * container, a bottom bar of text entries, a background frame, a mask, guide images and a share
 * image view. Every inflate and bind factory resolves to R.layout.activity_bill. The subclass sets
 * the fields through the protected constructor and supplies setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.BillActivity;
import com.jalrorel.app.ui.bill.TabLayoutTopView;
import com.jalrorel.app.ui.bill.map.ShareJourneyImgView;

public abstract class ActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final TextView bottomDynamic;

  @NonNull
  public final TextView bottomJoin;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomTravel;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView guideDetailsMy;

  @NonNull
  public final ImageView guideDetailsOther;

  @NonNull
  public final ImageView guideDynamicBottom;

  @NonNull
  public final ImageView guideDynamicTop;

  @NonNull
  public final ShareJourneyImgView mShareJourneyImgView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TabLayoutTopView tabLayoutTop;

  /**
   * Stays null until setActivity is called on the concrete subclass. getActivity returns it
   * unchanged.
   */
  @Bindable
  protected BillActivity mActivity;

  /**
   * Parameters come in alphabetical order by name, and the subclass must match that order when it
   * pulls views from its slot array. Swapping two views of the same type, such as the TextViews
   * bottomDynamic and bottomJoin, would still compile but would point each field at the wrong
   * view.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgLayout, TextView bottomDynamic, TextView bottomJoin, LinearLayout bottomLayout,
      TextView bottomTravel, FrameLayout fragmentLayout, ImageView guideDetailsMy,
      ImageView guideDetailsOther, ImageView guideDynamicBottom, ImageView guideDynamicTop,
      ShareJourneyImgView mShareJourneyImgView, View mask, CommonTabLayout tabLayout,
      TabLayoutTopView tabLayoutTop) {
    // The superclass stores the root and the component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.bottomDynamic = bottomDynamic;
    this.bottomJoin = bottomJoin;
    this.bottomLayout = bottomLayout;
    this.bottomTravel = bottomTravel;
    this.fragmentLayout = fragmentLayout;
    this.guideDetailsMy = guideDetailsMy;
    this.guideDetailsOther = guideDetailsOther;
    this.guideDynamicBottom = guideDynamicBottom;
    this.guideDynamicTop = guideDynamicTop;
    this.mShareJourneyImgView = mShareJourneyImgView;
    this.mask = mask;
    this.tabLayout = tabLayout;
    this.tabLayoutTop = tabLayoutTop;
  }

  public abstract void setActivity(@Nullable BillActivity activity);

  @Nullable
  public BillActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters, and also as the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBillBinding>inflateInternal(inflater, R.layout.activity_bill, null, false, component);
  }

  public static ActivityBillBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must already be the root of an inflated
    // activity_bill layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type for the caller.
    return (ActivityBillBinding)bind(component, view, R.layout.activity_bill);
  }
}
