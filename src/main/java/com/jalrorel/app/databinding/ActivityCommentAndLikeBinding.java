/*
 * Gives typed access to the activity_comment_and_like layout's HeadView, CommonTabLayout and
 * ViewPager2. The static inflate and bind methods hand the layout to the data binding library. The
 * library builds the concrete subclass and passes the three views to the protected constructor in
 * header, tabs, pager order. Callers use the final fields directly. They can keep the owning
 * activity through setActivity, which the subclass implements, and read it back with getActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.notification.messgae.comment.NewCommentActivity;
import com.jalrorel.app.widget.viewpager.CommonTabLayout;

public abstract class ActivityCommentAndLikeBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Filled from the view with id view_pager, so the field name differs from the id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until the subclass's setActivity runs. getActivity returns it unchanged.
   */
  @Bindable
  protected NewCommentActivity mActivity;

  protected ActivityCommentAndLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, CommonTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable NewCommentActivity activity);

  @Nullable
  public NewCommentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCommentAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCommentAndLikeBinding>inflateInternal(inflater, R.layout.activity_comment_and_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentAndLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentAndLikeBinding>inflateInternal(inflater, R.layout.activity_comment_and_like, null, false, component);
  }

  public static ActivityCommentAndLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentAndLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up any binding already on the view before creating one. The cast assumes the view came
    // from activity_comment_and_like.
    return (ActivityCommentAndLikeBinding)bind(component, view, R.layout.activity_comment_and_like);
  }
}
