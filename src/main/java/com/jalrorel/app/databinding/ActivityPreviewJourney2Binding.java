/*
 * Declares the typed view handles for the activity_preview_journey2 layout together with the
 * static entry points that inflate or bind it. Callers get an instance from inflate or bind, which
 * pass the layout id to the data binding library. The concrete subclass that the library creates
 * fills the final view fields through the protected constructor. The activity reference lives in
 * mActivity and is read through getActivity, while storing it is left to the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.edInfo.DampingRecyclerView;
import com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity;

public abstract class ActivityPreviewJourney2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomNext;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final LinearLayout footerLl;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final TextView nextStationNameTv;

  @NonNull
  public final DampingRecyclerView previewJourneyRecyclerView;

  @Bindable
  protected PreviewJourneyActivity mActivity;

  /**
   * Views arrive in field-name order and are stored as given; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ActivityPreviewJourney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout bottomNext, TextView distanceTv, LinearLayout footerLl,
      TextView footerTv, LinearLayout headLl, TextView headTv, TextView nextStationNameTv,
      DampingRecyclerView previewJourneyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomNext = bottomNext;
    this.distanceTv = distanceTv;
    this.footerLl = footerLl;
    this.footerTv = footerTv;
    this.headLl = headLl;
    this.headTv = headTv;
    this.nextStationNameTv = nextStationNameTv;
    this.previewJourneyRecyclerView = previewJourneyRecyclerView;
  }

  /**
   * Implemented by the concrete binding, which only stores the reference.
   */
  public abstract void setActivity(@Nullable PreviewJourneyActivity activity);

  @Nullable
  public PreviewJourneyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPreviewJourney2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewJourney2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component; inflateInternal creates the binding
    // registered for R.layout.activity_preview_journey2.
    return ViewDataBinding.<ActivityPreviewJourney2Binding>inflateInternal(inflater, R.layout.activity_preview_journey2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewJourney2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is not attached and the root element's layout parameters
    // are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewJourney2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewJourney2Binding>inflateInternal(inflater, R.layout.activity_preview_journey2, null, false, component);
  }

  public static ActivityPreviewJourney2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewJourney2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the layout id to this type.
    return (ActivityPreviewJourney2Binding)bind(component, view, R.layout.activity_preview_journey2);
  }
}
