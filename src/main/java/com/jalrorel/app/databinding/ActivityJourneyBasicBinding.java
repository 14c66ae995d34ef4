/*
 * Gives typed access to the views of the activity_journey_basic layout, along with an optional
 * JourneyBasicActivity reference. Among the views are day, dayLess and dayAdd TextViews, city and
 * time TextViews, and a create Button. Instances come from the static inflate overloads for a
 * fresh tree or the bind overloads for an existing one, all of which pass the
 * activity_journey_basic layout id to ViewDataBinding helpers. The concrete subclass supplies the
 * views to the constructor and implements setActivity, which fills mActivity for getActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity;

public abstract class ActivityJourneyBasicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView city;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayAdd;

  @NonNull
  public final TextView dayLess;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView titleBgImg;

  @Bindable
  protected JourneyBasicActivity mActivity;

  /**
   * Nine views arrive in field-name order. Most are TextViews, so a misordered argument would
   * compile but bind the wrong view.
   */
  protected ActivityJourneyBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView city, Button createBtn, TextView day, TextView dayAdd,
      TextView dayLess, TextView destinationText, TextView time, ImageView titleBgImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.city = city;
    this.createBtn = createBtn;
    this.day = day;
    this.dayAdd = dayAdd;
    this.dayLess = dayLess;
    this.destinationText = destinationText;
    this.time = time;
    this.titleBgImg = titleBgImg;
  }

  public abstract void setActivity(@Nullable JourneyBasicActivity activity);

  @Nullable
  public JourneyBasicActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityJourneyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component: attachToRoot true adds the tree to root, while false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyBasicBinding>inflateInternal(inflater, R.layout.activity_journey_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJourneyBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with a null parent and no attachment.
    return ViewDataBinding.<ActivityJourneyBasicBinding>inflateInternal(inflater, R.layout.activity_journey_basic, null, false, component);
  }

  public static ActivityJourneyBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_journey_basic inflation; the cast assumes a binding
    // of this type comes back.
    return (ActivityJourneyBasicBinding)bind(component, view, R.layout.activity_journey_basic);
  }
}
