/*
 * Exposes the four id-bearing views of activity_my_fans (a HeadView, a TextView, a RecyclerView
 * and the SpringView around it) and a bindable MyFansActivity reference. The static inflate and
 * bind factories resolve through the base ViewDataBinding with R.layout.activity_my_fans, and
 * return the subclass created for that layout. The views are fixed at construction; the activity
 * reference is the only state that changes afterwards.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.liaoinstan.springview.widget.SpringView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.userinfo.fans.MyFansActivity;

public abstract class ActivityMyFansBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView isFansTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SpringView mSpringView;

  /**
   * Null until the subclass's setActivity assigns it; getActivity simply returns it.
   */
  @Bindable
  protected MyFansActivity mActivity;

  /**
   * The parameter order here is the order in which the subclass must pass its views. mRecyclerView
   * comes before mSpringView, even though their slots are reversed.
   */
  protected ActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, TextView isFansTv, RecyclerView mRecyclerView, SpringView mSpringView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.isFansTv = isFansTv;
    this.mRecyclerView = mRecyclerView;
    this.mSpringView = mSpringView;
  }

  public abstract void setActivity(@Nullable MyFansActivity activity);

  @Nullable
  public MyFansActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload that
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached for the caller
    // to place.
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, null, false, component);
  }

  public static ActivityMyFansBinding bind(@NonNull View view) {
    // Forwards with the default component, so the caller only supplies the root of an already
    // inflated activity_my_fans.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (ActivityMyFansBinding)bind(component, view, R.layout.activity_my_fans);
  }
}
