/*
 * Declares the liked-journey list screen's header, inner RecyclerView, SpringView wrapper and
 * FrameLayout as final fields, plus a bindable activity reference, and offers static factories for
 * its layout. Inflating with or without a parent, and binding an existing view, each take
 * DataBindingUtil's default component on the non-deprecated path and reach ViewDataBinding with
 * the layout id. A subclass supplies the views and implements setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.liaoinstan.springview.widget.SpringView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.likejourney.LikeJourneyListActivity;

public abstract class ActivityLikeJourneyListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView mHeadView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SpringView mSpringView;

  /**
   * Typed as FrameLayout, so this field and mRecyclerView hold different views.
   */
  @NonNull
  public final FrameLayout recyclerView;

  @Bindable
  protected LikeJourneyListActivity mActivity;

  protected ActivityLikeJourneyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView mHeadView, RecyclerView mRecyclerView, SpringView mSpringView,
      FrameLayout recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadView = mHeadView;
    this.mRecyclerView = mRecyclerView;
    this.mSpringView = mSpringView;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable LikeJourneyListActivity activity);

  @Nullable
  public LikeJourneyListActivity getActivity() {
    // Null until setActivity has stored an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityLikeJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityLikeJourneyListBinding>inflateInternal(inflater, R.layout.activity_like_journey_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeJourneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeJourneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params.
    return ViewDataBinding.<ActivityLikeJourneyListBinding>inflateInternal(inflater, R.layout.activity_like_journey_list, null, false, component);
  }

  public static ActivityLikeJourneyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeJourneyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from activity_like_journey_list instead of inflating again.
    return (ActivityLikeJourneyListBinding)bind(component, view, R.layout.activity_like_journey_list);
  }
}
