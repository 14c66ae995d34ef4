/*
 * Exposes the views of the item_add_scenic layout as public fields, plus an AddScenicDTO bean that
 * a subclass stores through setBean. The static factories inflate that layout or attach to an
 * existing view. The overloads without a component first fetch DataBindingUtil's default
 * component, and then every path passes R.layout.item_add_scenic to ViewDataBinding. The view set
 * differs from the hotel item: it has tagTex and lacks the star, hotel type and price unit views.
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
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO;

public abstract class ItemAddScenicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addDayLl;

  @NonNull
  public final TextView addDayTv;

  @NonNull
  public final TextView destinationNameTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ImageView isSelectIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView tagTex;

  /**
   * Holds whatever setBean last stored; null before the first call.
   */
  @Bindable
  protected AddScenicDTO mBean;

  /**
   * The subclass must pass views in exactly this order, because the assignments below copy them
   * positionally into the same-named fields.
   */
  protected ItemAddScenicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addDayLl, TextView addDayTv, TextView destinationNameTv, TextView distanceTv,
      ImageView imgIv, ImageView isSelectIv, TextView locationTv, TextView priceTv,
      TextView scoreTv, TextView tagTex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDayLl = addDayLl;
    this.addDayTv = addDayTv;
    this.destinationNameTv = destinationNameTv;
    this.distanceTv = distanceTv;
    this.imgIv = imgIv;
    this.isSelectIv = isSelectIv;
    this.locationTv = locationTv;
    this.priceTv = priceTv;
    this.scoreTv = scoreTv;
    this.tagTex = tagTex;
  }

  public abstract void setBean(@Nullable AddScenicDTO Bean);

  @Nullable
  public AddScenicDTO getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAddScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that a caller without one still reaches the inflateInternal
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAddScenicBinding>inflateInternal(inflater, R.layout.item_add_scenic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false yields a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ItemAddScenicBinding>inflateInternal(inflater, R.layout.item_add_scenic, null, false, component);
  }

  public static ItemAddScenicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddScenicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from an existing view against item_add_scenic. The cast presumes the
    // view came from that layout.
    return (ItemAddScenicBinding)bind(component, view, R.layout.item_add_scenic);
  }
}
