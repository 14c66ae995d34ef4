/*
 * Exposes the activity_journey_info layout's views as typed fields, alongside an optional
 * JourneyInfoActivity reference. The views are an AppBarLayout, two back ImageViews, a header
 * TextView and two RecyclerViews. Static inflate overloads create a new tree and bind overloads
 * wrap an existing one, all passing the activity_journey_info layout id to ViewDataBinding helpers
 * and casting the result. A concrete subclass hands the views to the constructor and implements
 * setActivity, which backs getActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.info.JourneyInfoActivity;

public abstract class ActivityJourneyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backIv2;

  @NonNull
  public final TextView headTitleTv;

  /**
   * This field and recyclerViewJourneyInfo share the RecyclerView type but are distinct views, so
   * their constructor positions must not be swapped.
   */
  @NonNull
  public final RecyclerView recyclerViewJourneyDayInfo;

  @NonNull
  public final RecyclerView recyclerViewJourneyInfo;

  /**
   * Null until setActivity is called.
   */
  @Bindable
  protected JourneyInfoActivity mActivity;

  /**
   * Views arrive in field-name order and each is stored once.
   */
  protected ActivityJourneyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backIv, ImageView backIv2, TextView headTitleTv,
      RecyclerView recyclerViewJourneyDayInfo, RecyclerView recyclerViewJourneyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIv = backIv;
    this.backIv2 = backIv2;
    this.headTitleTv = headTitleTv;
    this.recyclerViewJourneyDayInfo = recyclerViewJourneyDayInfo;
    this.recyclerViewJourneyInfo = recyclerViewJourneyInfo;
  }

  public abstract void setActivity(@Nullable JourneyInfoActivity activity);

  @Nullable
  public JourneyInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityJourneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component: attachToRoot true adds the tree to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyInfoBinding>inflateInternal(inflater, R.layout.activity_journey_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJourneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityJourneyInfoBinding>inflateInternal(inflater, R.layout.activity_journey_info, null, false, component);
  }

  public static ActivityJourneyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_journey_info inflation; the result is cast to this
    // type.
    return (ActivityJourneyInfoBinding)bind(component, view, R.layout.activity_journey_info);
  }
}
