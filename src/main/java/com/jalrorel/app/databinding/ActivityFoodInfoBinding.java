/*
 * Exposes the views of the activity_food_info layout as typed public fields and carries an
 * optional FoodInfoActivity for layout expressions. The views mix platform widgets with two
 * TagFlowLayout tag lists and the app's AroundListView and DestinationOpenTimeInfoView. The
 * constructor receives every view from a concrete subclass and stores each one once. Callers
 * obtain an instance only through the static inflate and bind overloads, which hand the
 * activity_food_info layout id to ViewDataBinding helpers and cast the result. setActivity is
 * abstract, so the subclass decides how mActivity is written, while getActivity returns it or
 * null.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoActivity;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.AroundListView;

public abstract class ActivityFoodInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToJourneyTv;

  @NonNull
  public final TagFlowLayout additionFlowLayout;

  /**
   * AroundListView and the DestinationOpenTimeInfoView below are app view classes, so the view
   * with the matching id in the layout has to be of that class.
   */
  @NonNull
  public final AroundListView aroundListView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView businessCircleNameTv;

  @NonNull
  public final DestinationOpenTimeInfoView destinationOpenTimeInfoView;

  @NonNull
  public final TextView environmentRatingTv;

  /**
   * additionFlowLayout and this field share the TagFlowLayout type but are separate views, each
   * filled from its own constructor argument.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView foodTagTypeTv1;

  @NonNull
  public final TextView foodTagTypeTv2;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView imgNumTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final LinearLayout navLl;

  @NonNull
  public final TextView priceNullIv;

  @NonNull
  public final TextView serviceRatingTv;

  @NonNull
  public final TextView specialTitleTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tasteRatingTv;

  /**
   * Bindable property for the layout; it stays null until the subclass's setActivity stores a
   * value.
   */
  @Bindable
  protected FoodInfoActivity mActivity;

  /**
   * Nineteen views arrive sorted by field name, and a caller must pass them in exactly this order.
   * Most share the TextView type, so a swap would compile but leave a field pointing at the wrong
   * view.
   */
  protected ActivityFoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToJourneyTv, TagFlowLayout additionFlowLayout, AroundListView aroundListView,
      ImageView backIv, TextView businessCircleNameTv,
      DestinationOpenTimeInfoView destinationOpenTimeInfoView, TextView environmentRatingTv,
      TagFlowLayout flowLayout, TextView foodTagTypeTv1, TextView foodTagTypeTv2, ImageView headImg,
      TextView imgNumTv, TextView introduceTv, LinearLayout navLl, TextView priceNullIv,
      TextView serviceRatingTv, TextView specialTitleTv, TextView tagTv, TextView tasteRatingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourneyTv = addToJourneyTv;
    this.additionFlowLayout = additionFlowLayout;
    this.aroundListView = aroundListView;
    this.backIv = backIv;
    this.businessCircleNameTv = businessCircleNameTv;
    this.destinationOpenTimeInfoView = destinationOpenTimeInfoView;
    this.environmentRatingTv = environmentRatingTv;
    this.flowLayout = flowLayout;
    this.foodTagTypeTv1 = foodTagTypeTv1;
    this.foodTagTypeTv2 = foodTagTypeTv2;
    this.headImg = headImg;
    this.imgNumTv = imgNumTv;
    this.introduceTv = introduceTv;
    this.navLl = navLl;
    this.priceNullIv = priceNullIv;
    this.serviceRatingTv = serviceRatingTv;
    this.specialTitleTv = specialTitleTv;
    this.tagTv = tagTv;
    this.tasteRatingTv = tasteRatingTv;
  }

  public abstract void setActivity(@Nullable FoodInfoActivity activity);

  @Nullable
  public FoodInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant: attachToRoot true adds the tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodInfoBinding>inflateInternal(inflater, R.layout.activity_food_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attachment.
    return ViewDataBinding.<ActivityFoodInfoBinding>inflateInternal(inflater, R.layout.activity_food_info, null, false, component);
  }

  public static ActivityFoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_food_info inflation; the result is cast to this type.
    return (ActivityFoodInfoBinding)bind(component, view, R.layout.activity_food_info);
  }
}
