/*
 * Declares the typed handles for the activity_recommend_place layout, namely its header,
 * destination name and type texts, tab layout, pager and add-to-journey button, together with
 * static inflate and bind helpers. The helpers pass the layout id to the data binding library,
 * which creates the concrete subclass. That subclass calls the protected constructor with each
 * view. The activity reference is held for getActivity and assigned only by the subclass.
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
import androidx.viewpager.widget.ViewPager;

import cn.nortebex.baselib.ui.HeadView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceActivity;
import com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceTabLayout;
import com.jalrorel.app.widget.ShapeTextView;

public abstract class ActivityRecommendPlaceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView addToJourney;

  @NonNull
  public final TextView destinationNameTv;

  @NonNull
  public final TextView destinationTypeTv;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecommendPlaceTabLayout recommendTabLayout;

  @NonNull
  public final ViewPager recommendViewPager;

  @Bindable
  protected RecommendPlaceActivity mActivity;

  /**
   * The six views come in field-name order and are stored in the final fields; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected ActivityRecommendPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView addToJourney, TextView destinationNameTv, TextView destinationTypeTv,
      HeadView headView, RecommendPlaceTabLayout recommendTabLayout, ViewPager recommendViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourney = addToJourney;
    this.destinationNameTv = destinationNameTv;
    this.destinationTypeTv = destinationTypeTv;
    this.headView = headView;
    this.recommendTabLayout = recommendTabLayout;
    this.recommendViewPager = recommendViewPager;
  }

  /**
   * Implemented by the concrete binding, which only assigns mActivity.
   */
  public abstract void setActivity(@Nullable RecommendPlaceActivity activity);

  @Nullable
  public RecommendPlaceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; inflateInternal returns the binding
    // registered for R.layout.activity_recommend_place.
    return ViewDataBinding.<ActivityRecommendPlaceBinding>inflateInternal(inflater, R.layout.activity_recommend_place, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendPlaceBinding>inflateInternal(inflater, R.layout.activity_recommend_place, null, false, component);
  }

  public static ActivityRecommendPlaceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for the layout id to this type.
    return (ActivityRecommendPlaceBinding)bind(component, view, R.layout.activity_recommend_place);
  }
}
