/*
 * Abstract view binding for the activity_add_destination layout, with ten views held as final
 * public fields and the bound AddDestinationActivity kept in mActivity. Subclasses must supply
 * setActivity as the setter for mActivity, and getActivity reads it back. Instances are made by
 * the static inflate overloads, which pass R.layout.activity_add_destination to
 * ViewDataBinding.inflateInternal, or by bind on a view that is already inflated. The overloads
 * that lack a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.amap.api.maps.MapView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity;

public abstract class ActivityAddDestinationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDesPopuArrowDownIv;

  /**
   * backGroundView and desPopu are typed as plain View, so callers need a cast to reach any
   * subclass-specific methods.
   */
  @NonNull
  public final View backGroundView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View desPopu;

  @NonNull
  public final FrameLayout fragment;

  /**
   * mapView is the map library's MapView; this class only stores the reference and calls none of
   * its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nowTitleTv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final RelativeLayout titleBarRl;

  /**
   * Null until setActivity is called on the concrete binding.
   */
  @Bindable
  protected AddDestinationActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view field is
   * final, so it is set only here.
   */
  protected ActivityAddDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDesPopuArrowDownIv, View backGroundView, ImageView backIv, View desPopu,
      FrameLayout fragment, MapView mapView, TextView nowTitleTv, ImageView searchIv,
      LinearLayout selectLl, RelativeLayout titleBarRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDesPopuArrowDownIv = addDesPopuArrowDownIv;
    this.backGroundView = backGroundView;
    this.backIv = backIv;
    this.desPopu = desPopu;
    this.fragment = fragment;
    this.mapView = mapView;
    this.nowTitleTv = nowTitleTv;
    this.searchIv = searchIv;
    this.selectLl = selectLl;
    this.titleBarRl = titleBarRl;
  }

  public abstract void setActivity(@Nullable AddDestinationActivity activity);

  @Nullable
  public AddDestinationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping the caller's
    // root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDestinationBinding>inflateInternal(inflater, R.layout.activity_add_destination, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<ActivityAddDestinationBinding>inflateInternal(inflater, R.layout.activity_add_destination, null, false, component);
  }

  public static ActivityAddDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the base bind with this layout's id and narrows the ViewDataBinding result
    // with a cast.
    return (ActivityAddDestinationBinding)bind(component, view, R.layout.activity_add_destination);
  }
}
