/*
 * Gives typed access to the views of the activity_recommend_theme layout and to one bindable
 * activity variable. Callers get an instance only through the static inflate or bind factories.
 * These hand the work to the data binding library, which builds the concrete subclass. That
 * subclass passes every view into the protected constructor, which stores them in final fields.
 * The activity reference is written by the subclass's setActivity and read back through
 * getActivity.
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

import cn.nortebex.baselib.ui.HeadView;
import com.airbnb.lottie.LottieAnimationView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.recommend.theme.RecommendThemeActivity;

public abstract class ActivityRecommendThemeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so it stays tied to the one
   * inflated view tree for the lifetime of this binding.
   */
  @NonNull
  public final LinearLayout cjxcLl;

  @NonNull
  public final TextView destinationCountTv;

  @NonNull
  public final LottieAnimationView earthIv;

  @NonNull
  public final TextView foreignTv;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView inlandTv;

  @NonNull
  public final RecyclerView recyclerViewThemeInfo;

  @NonNull
  public final RecyclerView recyclerViewThemeTitle;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final ImageView startDesTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Holds whatever was last passed to setActivity. It stays null until that call, which is why
   * getActivity is marked nullable.
   */
  @Bindable
  protected RecommendThemeActivity mActivity;

  /**
   * The view arguments are stored in the order they are given, so the subclass must pass them in
   * this parameter order. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected ActivityRecommendThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cjxcLl, TextView destinationCountTv, LottieAnimationView earthIv,
      TextView foreignTv, HeadView headView, TextView inlandTv, RecyclerView recyclerViewThemeInfo,
      RecyclerView recyclerViewThemeTitle, RelativeLayout selectRl, ImageView startDesTv,
      LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cjxcLl = cjxcLl;
    this.destinationCountTv = destinationCountTv;
    this.earthIv = earthIv;
    this.foreignTv = foreignTv;
    this.headView = headView;
    this.inlandTv = inlandTv;
    this.recyclerViewThemeInfo = recyclerViewThemeInfo;
    this.recyclerViewThemeTitle = recyclerViewThemeTitle;
    this.selectRl = selectRl;
    this.startDesTv = startDesTv;
    this.titleLl = titleLl;
  }

  public abstract void setActivity(@Nullable RecommendThemeActivity activity);

  @Nullable
  public RecommendThemeActivity getActivity() {
    return mActivity;
  }

  /**
   * Supplies the component that DataBindingUtil currently holds as its default, so callers do not
   * have to pass one.
   */
  @NonNull
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root view. When
    // attachToRoot is true, the new views are added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRecommendThemeBinding>inflateInternal(inflater, R.layout.activity_recommend_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned tree is not yet part of any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendThemeBinding>inflateInternal(inflater, R.layout.activity_recommend_theme, null, false, component);
  }

  public static ActivityRecommendThemeBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library hands back a binding of another type.
    return (ActivityRecommendThemeBinding)bind(component, view, R.layout.activity_recommend_theme);
  }
}
