/*
 * Declares the views and the activity variable for the activity_hotel_info layout, with static
 * factories that inflate that layout or bind a view already inflated from it. Besides plain text,
 * image and linear layout views, it holds the custom views DestinationOpenTimeInfoView and
 * HotelInfoBottomView. All of these fields are final once a subclass passes them to the
 * constructor. The factories without a component argument fill in DataBindingUtil's default
 * component and delegate to deprecated overloads that call ViewDataBinding. A subclass supplies
 * setActivity.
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

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoActivity;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBottomView;

public abstract class ActivityHotelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToJourneyTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView destinationEnNameTv;

  @NonNull
  public final DestinationOpenTimeInfoView destinationOpenTimeInfoView;

  @NonNull
  public final TextView environmentRatingTv;

  @NonNull
  public final TextView faciRatingTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView healthRatingTv;

  @NonNull
  public final HotelInfoBottomView hotelInfoBottomView;

  @NonNull
  public final TextView imgNumTv;

  @NonNull
  public final LinearLayout navLl;

  @NonNull
  public final TextView priceNullIv;

  @NonNull
  public final TextView serviceRatingTv;

  @NonNull
  public final LinearLayout starLl;

  @NonNull
  public final TextView starTv;

  @Bindable
  protected HotelInfoActivity mActivity;

  /**
   * Views arrive in the same order as the fields are declared, already looked up by a subclass.
   * _localFieldCount is the number of observables that subclass tracks.
   */
  protected ActivityHotelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToJourneyTv, ImageView backIv, TextView destinationEnNameTv,
      DestinationOpenTimeInfoView destinationOpenTimeInfoView, TextView environmentRatingTv,
      TextView faciRatingTv, ImageView headImg, TextView healthRatingTv,
      HotelInfoBottomView hotelInfoBottomView, TextView imgNumTv, LinearLayout navLl,
      TextView priceNullIv, TextView serviceRatingTv, LinearLayout starLl, TextView starTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourneyTv = addToJourneyTv;
    this.backIv = backIv;
    this.destinationEnNameTv = destinationEnNameTv;
    this.destinationOpenTimeInfoView = destinationOpenTimeInfoView;
    this.environmentRatingTv = environmentRatingTv;
    this.faciRatingTv = faciRatingTv;
    this.headImg = headImg;
    this.healthRatingTv = healthRatingTv;
    this.hotelInfoBottomView = hotelInfoBottomView;
    this.imgNumTv = imgNumTv;
    this.navLl = navLl;
    this.priceNullIv = priceNullIv;
    this.serviceRatingTv = serviceRatingTv;
    this.starLl = starLl;
    this.starTv = starTv;
  }

  /**
   * Each implementation decides whether setting the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable HotelInfoActivity activity);

  /**
   * Returns null until setActivity is called, or after it is called with null.
   */
  @Nullable
  public HotelInfoActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the recommended DataBindingUtil.inflate method.
   */
  @Deprecated
  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelInfoBinding>inflateInternal(inflater, R.layout.activity_hotel_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the resulting root view is not attached anywhere.
   */
  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the recommended DataBindingUtil.inflate method.
   */
  @Deprecated
  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelInfoBinding>inflateInternal(inflater, R.layout.activity_hotel_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_hotel_info, using the default component.
   */
  public static ActivityHotelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the recommended DataBindingUtil.inflate method.
   */
  @Deprecated
  public static ActivityHotelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_hotel_info, the layout id passed to bind.
    return (ActivityHotelInfoBinding)bind(component, view, R.layout.activity_hotel_info);
  }
}
