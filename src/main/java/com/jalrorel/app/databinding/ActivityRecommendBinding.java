/*
 * Declares the typed handles for the activity_recommend layout, covering its app bar, toolbar,
 * search text, tab layout, pager and destination bar, plus the static ways to inflate or bind it.
 * inflate and bind hand the layout id to the data binding library, which builds the concrete
 * subclass. That subclass supplies every view to the protected constructor, which stores each in a
 * final field. The activity reference is kept in mActivity and read by getActivity, while only the
 * subclass sets it.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.recommend.RecommendActivity;
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceTabLayout;

public abstract class ActivityRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView destinationCountTv;

  @NonNull
  public final LottieAnimationView earthIv;

  @NonNull
  public final RelativeLayout layoutDestinationBar;

  @NonNull
  public final RecommendPlaceTabLayout recommendTabLayout;

  @NonNull
  public final ViewPager recommendViewPager;

  /**
   * Typed as a TextView, so it exposes no EditText-only methods.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView startDesTv;

  @NonNull
  public final TextView toobarSerach;

  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected RecommendActivity mActivity;

  /**
   * The twelve views are received in field-name order and stored unchanged; _localFieldCount goes
   * to ViewDataBinding.
   */
  protected ActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backIv, TextView destinationCountTv,
      LottieAnimationView earthIv, RelativeLayout layoutDestinationBar,
      RecommendPlaceTabLayout recommendTabLayout, ViewPager recommendViewPager, TextView searchEt,
      RelativeLayout selectRl, TextView startDesTv, TextView toobarSerach, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIv = backIv;
    this.destinationCountTv = destinationCountTv;
    this.earthIv = earthIv;
    this.layoutDestinationBar = layoutDestinationBar;
    this.recommendTabLayout = recommendTabLayout;
    this.recommendViewPager = recommendViewPager;
    this.searchEt = searchEt;
    this.selectRl = selectRl;
    this.startDesTv = startDesTv;
    this.toobarSerach = toobarSerach;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding implements this by storing the reference without scheduling a rebind.
   */
  public abstract void setActivity(@Nullable RecommendActivity activity);

  @Nullable
  public RecommendActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; attachToRoot decides whether the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; inflateInternal builds the binding
    // registered for R.layout.activity_recommend.
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendBinding>inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
  }

  public static ActivityRecommendBinding bind(@NonNull View view) {
    // For a view already inflated from activity_recommend, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view and layout id, then casts it to this type.
    return (ActivityRecommendBinding)bind(component, view, R.layout.activity_recommend);
  }
}
