/*
 * Declares the launch screen's view handles (the dots indicator, an image, the guide container, a
 * ViewPager2 and the root RelativeLayout), along with the bindable activity. It also provides
 * static factories to inflate the launch layout or bind an existing view. The non-deprecated
 * overloads pass DataBindingUtil's default component to deprecated ones that call ViewDataBinding
 * with the layout id. The root RelativeLayout is itself a public field, so callers can reach it by
 * name.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.launch.LaunchActivity;
import com.jalrorel.app.widget.dotsIndicator.WormDotsIndicator;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ImageView guideJktyIv;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final ViewPager2 recyclerView;

  /**
   * The same view as the binding's root when an implementation passes slot 0 here, as the launch
   * implementation does.
   */
  @NonNull
  public final RelativeLayout rootView;

  @Bindable
  protected LaunchActivity mActivity;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator dotsIndicator, ImageView guideJktyIv, RelativeLayout guideRl,
      ViewPager2 recyclerView, RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.guideJktyIv = guideJktyIv;
    this.guideRl = guideRl;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  public abstract void setActivity(@Nullable LaunchActivity activity);

  @Nullable
  public LaunchActivity getActivity() {
    // Null until setActivity stores an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root takes root's layout params; with attachToRoot false it is not
    // added to root.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the launch layout instead of inflating a new one.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
