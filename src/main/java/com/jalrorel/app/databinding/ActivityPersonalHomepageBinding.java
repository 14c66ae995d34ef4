/*
 * Exposes the views of the personal homepage layout as public final fields and holds one bindable
 * variable, the homepage activity. The static inflate methods build
 * R.layout.activity_personal_homepage, and the bind methods attach to a view already built from
 * it. Both return a concrete binding that fills these fields. After construction, callers pass the
 * activity to setActivity, and the binding then reads the activity's view model to fill the header
 * and show or hide the toolbar controls.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity;
import com.jalrorel.app.widget.ShapeTextView;
import com.jalrorel.app.widget.dotsIndicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityPersonalHomepageBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final RelativeLayout suspendHeadTools;

  @NonNull
  public final ImageView topBackIv;

  @NonNull
  public final TextView topEdInfoTv;

  @NonNull
  public final ShapeTextView topFollowTv;

  @NonNull
  public final TextView topGoChatTv;

  @NonNull
  public final LinearLayout topHeadTools;

  @NonNull
  public final ImageView topMoreIv;

  /**
   * Holds the activity whose view model feeds the bound expressions. It stays null until
   * setActivity runs, and getActivity returns whatever was last stored here.
   */
  @Bindable
  protected PersonalHomepageActivity mActivity;

  /**
   * Receives each view already found in the inflated tree and keeps it. _localFieldCount tells the
   * base class how many observable sources the subclass may track.
   */
  protected ActivityPersonalHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backIv, DotsIndicator dotsIndicator, RelativeLayout headRl,
      CircleImageView headView, RecyclerView mRecyclerView, SpringView mSpringView,
      ViewPager2 mViewPager2, ImageView moreIv, RelativeLayout suspendHeadTools, ImageView topBackIv,
      TextView topEdInfoTv, ShapeTextView topFollowTv, TextView topGoChatTv,
      LinearLayout topHeadTools, ImageView topMoreIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIv = backIv;
    this.dotsIndicator = dotsIndicator;
    this.headRl = headRl;
    this.headView = headView;
    this.mRecyclerView = mRecyclerView;
    this.mSpringView = mSpringView;
    this.mViewPager2 = mViewPager2;
    this.moreIv = moreIv;
    this.suspendHeadTools = suspendHeadTools;
    this.topBackIv = topBackIv;
    this.topEdInfoTv = topEdInfoTv;
    this.topFollowTv = topFollowTv;
    this.topGoChatTv = topGoChatTv;
    this.topHeadTools = topHeadTools;
    this.topMoreIv = topMoreIv;
  }

  /**
   * The subclass implements this so that storing a new activity also marks the bindings dirty and
   * schedules a rebind.
   */
  public abstract void setActivity(@Nullable PersonalHomepageActivity activity);

  @Nullable
  public PersonalHomepageActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root or is only given layout parameters from it.
   */
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes it straight to the base inflater, together with this
   * layout's resource id and the caller's arguments.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ActivityPersonalHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding for this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityPersonalHomepageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalHomepageBinding)bind(component, view, R.layout.activity_personal_homepage);
  }
}
