/*
 * Typed view handles and an activity variable for the activity_my_journey layout, whose root is a
 * DrawerLayout. The concrete subclass locates each view once and passes it through the
 * constructor. The constructor stores them in final fields, so callers reach views without
 * lookups. Static inflate and bind methods route through ViewDataBinding with the default or a
 * given component. setActivity is left abstract for the subclass, which stores the
 * MyJourneyActivity that getActivity returns.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.MyJourneyActivity;
import com.jalrorel.app.ui.journey.UserCenterItemView;

public abstract class ActivityMyJourneyBinding extends ViewDataBinding {
  /**
   * Root of the layout. The subclass passes the view it mapped at slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final TextView followCountTv;

  @NonNull
  public final TextView go2userInfo;

  @NonNull
  public final TextView hasNewFansTv;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout homeBottomTools;

  @NonNull
  public final ImageView homeCreateBtn;

  @NonNull
  public final ImageView homeJourneyCreateIv;

  /**
   * Custom item views from the journey package. Their behaviour lives in that class, not here.
   */
  @NonNull
  public final UserCenterItemView journeyPhotoItemView;

  @NonNull
  public final RelativeLayout journeyRootRl;

  @NonNull
  public final ImageView journeyUserHeadIv;

  /**
   * Declared only as View, so callers get just the base View API on it.
   */
  @NonNull
  public final View journeyUserHeadPoint;

  @NonNull
  public final HeadView leftHeadView;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final UserCenterItemView likeJourney;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final UserCenterItemView messageItemView;

  @NonNull
  public final LinearLayout myFansLl;

  @NonNull
  public final LinearLayout myLikeLl;

  @NonNull
  public final UserCenterItemView settingItemView;

  @NonNull
  public final ImageView showFindIv;

  @NonNull
  public final LinearLayout showFindLl;

  @NonNull
  public final TextView showFindTv;

  @NonNull
  public final ImageView showJourneyIv;

  @NonNull
  public final LinearLayout showJourneyLl;

  @NonNull
  public final TextView showJourneyTv;

  @NonNull
  public final RelativeLayout userHeadRl;

  @NonNull
  public final TextView userIdTv;

  @Bindable
  protected MyJourneyActivity mActivity;

  protected ActivityMyJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, TextView fansCountTv, TextView followCountTv, TextView go2userInfo,
      TextView hasNewFansTv, ImageView headView, LinearLayout homeBottomTools,
      ImageView homeCreateBtn, ImageView homeJourneyCreateIv,
      UserCenterItemView journeyPhotoItemView, RelativeLayout journeyRootRl,
      ImageView journeyUserHeadIv, View journeyUserHeadPoint, HeadView leftHeadView,
      LinearLayout leftLl, UserCenterItemView likeJourney, TextView loginTv,
      FrameLayout mFrameLayout, UserCenterItemView messageItemView, LinearLayout myFansLl,
      LinearLayout myLikeLl, UserCenterItemView settingItemView, ImageView showFindIv,
      LinearLayout showFindLl, TextView showFindTv, ImageView showJourneyIv,
      LinearLayout showJourneyLl, TextView showJourneyTv, RelativeLayout userHeadRl,
      TextView userIdTv) {
    // The final fields are assigned only here, so each handle keeps the view passed in. Parameter
    // order must match the subclass's argument list exactly; a swap of two views of the same type
    // would compile but wire the wrong widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fansCountTv = fansCountTv;
    this.followCountTv = followCountTv;
    this.go2userInfo = go2userInfo;
    this.hasNewFansTv = hasNewFansTv;
    this.headView = headView;
    this.homeBottomTools = homeBottomTools;
    this.homeCreateBtn = homeCreateBtn;
    this.homeJourneyCreateIv = homeJourneyCreateIv;
    this.journeyPhotoItemView = journeyPhotoItemView;
    this.journeyRootRl = journeyRootRl;
    this.journeyUserHeadIv = journeyUserHeadIv;
    this.journeyUserHeadPoint = journeyUserHeadPoint;
    this.leftHeadView = leftHeadView;
    this.leftLl = leftLl;
    this.likeJourney = likeJourney;
    this.loginTv = loginTv;
    this.mFrameLayout = mFrameLayout;
    this.messageItemView = messageItemView;
    this.myFansLl = myFansLl;
    this.myLikeLl = myLikeLl;
    this.settingItemView = settingItemView;
    this.showFindIv = showFindIv;
    this.showFindLl = showFindLl;
    this.showFindTv = showFindTv;
    this.showJourneyIv = showJourneyIv;
    this.showJourneyLl = showJourneyLl;
    this.showJourneyTv = showJourneyTv;
    this.userHeadRl = userHeadRl;
    this.userIdTv = userIdTv;
  }

  /**
   * Abstract so the subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setActivity(@Nullable MyJourneyActivity activity);

  @Nullable
  public MyJourneyActivity getActivity() {
    // May return null when setActivity was never called or was passed null.
    return mActivity;
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityMyJourneyBinding>inflateInternal(inflater, R.layout.activity_my_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityMyJourneyBinding>inflateInternal(inflater, R.layout.activity_my_journey, null, false, component);
  }

  public static ActivityMyJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_my_journey, the layout id passed alongside it.
    return (ActivityMyJourneyBinding)bind(component, view, R.layout.activity_my_journey);
  }
}
