/*
 * Declares the typed view handles and the activity variable for the journey map layout, and offers
 * static factories that either inflate that layout or bind an already inflated view. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to its
 * deprecated twin, which calls ViewDataBinding with the layout id. Concrete subclasses fill the
 * fields through the protected constructor and implement setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.map.JourneyInfoMapActivity;

public abstract class ActivityJourneyInfoMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView dayRecyclerView;

  /**
   * Holds whatever setActivity last stored, and stays null until an implementation stores one.
   */
  @Bindable
  protected JourneyInfoMapActivity mActivity;

  protected ActivityJourneyInfoMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, RecyclerView dayRecyclerView) {
    // The local field count sets how many observable fields the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.dayRecyclerView = dayRecyclerView;
  }

  public abstract void setActivity(@Nullable JourneyInfoMapActivity activity);

  @Nullable
  public JourneyInfoMapActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityJourneyInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view takes root's layout params but is not added to it; a
    // null root gives it no params.
    return ViewDataBinding.<ActivityJourneyInfoMapBinding>inflateInternal(inflater, R.layout.activity_journey_info_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJourneyInfoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityJourneyInfoMapBinding>inflateInternal(inflater, R.layout.activity_journey_info_map, null, false, component);
  }

  public static ActivityJourneyInfoMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyInfoMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityJourneyInfoMapBinding)bind(component, view, R.layout.activity_journey_info_map);
  }
}
