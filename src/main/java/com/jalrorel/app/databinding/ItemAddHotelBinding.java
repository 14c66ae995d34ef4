/*
 * Holds typed references to the views of the item_add_hotel layout together with an AddScenicDTO
 * bean, and offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to an overload that passes R.layout.item_add_hotel to ViewDataBinding,
 * so every factory resolves against the same layout id. A concrete subclass fills the view fields
 * through the protected constructor and supplies setBean. getBean only reads the stored field.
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

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO;

public abstract class ItemAddHotelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addDayLl;

  @NonNull
  public final TextView addDayTv;

  @NonNull
  public final TextView destinationNameTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView hotelTypeTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ImageView isSelectIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RelativeLayout priceLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final LinearLayout starLl;

  @NonNull
  public final TextView starTv;

  /**
   * Bean for the layout; it is written only by the subclass's setBean and stays null until that is
   * called.
   */
  @Bindable
  protected AddScenicDTO mBean;

  /**
   * Fields are assigned in parameter order, so a subclass that swaps two arguments of the same
   * type, such as two TextViews, compiles but puts the wrong view behind a field name.
   */
  protected ItemAddHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addDayLl, TextView addDayTv, TextView destinationNameTv, TextView distanceTv,
      TextView hotelTypeTv, ImageView imgIv, ImageView isSelectIv, TextView locationTv,
      RelativeLayout priceLl, TextView priceTv, TextView priceUnit, TextView scoreTv,
      LinearLayout starLl, TextView starTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDayLl = addDayLl;
    this.addDayTv = addDayTv;
    this.destinationNameTv = destinationNameTv;
    this.distanceTv = distanceTv;
    this.hotelTypeTv = hotelTypeTv;
    this.imgIv = imgIv;
    this.isSelectIv = isSelectIv;
    this.locationTv = locationTv;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.priceUnit = priceUnit;
    this.scoreTv = scoreTv;
    this.starLl = starLl;
    this.starTv = starTv;
  }

  public abstract void setBean(@Nullable AddScenicDTO Bean);

  @Nullable
  public AddScenicDTO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers without a binding component still reach the
    // single inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and only when attachToRoot is
    // true is the inflated view added to it.
    return ViewDataBinding.<ItemAddHotelBinding>inflateInternal(inflater, R.layout.item_add_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemAddHotelBinding>inflateInternal(inflater, R.layout.item_add_hotel, null, false, component);
  }

  public static ItemAddHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_hotel, which is the layout id passed
    // along.
    return (ItemAddHotelBinding)bind(component, view, R.layout.item_add_hotel);
  }
}
