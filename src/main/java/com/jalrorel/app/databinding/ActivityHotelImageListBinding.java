/*
 * Declares the views and the activity variable for the activity_hotel_image_list layout, with
 * static factories that build a binding either by inflating that layout or by binding a view
 * already inflated from it. Each factory without a component argument fills in DataBindingUtil's
 * default component and delegates to a deprecated overload, which hands the work to
 * ViewDataBinding. A subclass supplies setActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img.HotelImageListActivity;

public abstract class ActivityHotelImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recyclerViewBigImg;

  @NonNull
  public final RecyclerView recyclerViewMinImg;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected HotelImageListActivity mActivity;

  /**
   * A subclass looks up the views and passes them in this order. _localFieldCount is the number of
   * observables that the subclass tracks.
   */
  protected ActivityHotelImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, RelativeLayout headRl, TextView numTv, RecyclerView recyclerViewBigImg,
      RecyclerView recyclerViewMinImg, RecyclerView recyclerViewTag, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.headRl = headRl;
    this.numTv = numTv;
    this.recyclerViewBigImg = recyclerViewBigImg;
    this.recyclerViewMinImg = recyclerViewMinImg;
    this.recyclerViewTag = recyclerViewTag;
    this.titleTv = titleTv;
  }

  /**
   * Each implementation decides whether storing the activity also schedules a rebind.
   */
  public abstract void setActivity(@Nullable HotelImageListActivity activity);

  /**
   * Returns null until setActivity has been called, and again after a call with null.
   */
  @Nullable
  public HotelImageListActivity getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityHotelImageListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityHotelImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelImageListBinding>inflateInternal(inflater, R.layout.activity_hotel_image_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static ActivityHotelImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the recommended DataBindingUtil.inflate method.
   */
  @Deprecated
  @NonNull
  public static ActivityHotelImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelImageListBinding>inflateInternal(inflater, R.layout.activity_hotel_image_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_hotel_image_list, using the default
   * component.
   */
  public static ActivityHotelImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the recommended DataBindingUtil.inflate method.
   */
  @Deprecated
  public static ActivityHotelImageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to bind matching this binding type.
    return (ActivityHotelImageListBinding)bind(component, view, R.layout.activity_hotel_image_list);
  }
}
