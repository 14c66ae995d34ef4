/*
 * Exposes the journey preference screen's create button, header and list as final fields, holds
 * the bindable activity reference, and provides static inflate and bind factories for its layout.
 * The one- and three-argument inflate calls and the one-argument bind add DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. A subclass supplies the views through the protected constructor and implements
 * setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.preference.JourneyPreferenceActivity;

public abstract class ActivityJourneyPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView createBtn;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected JourneyPreferenceActivity mActivity;

  protected ActivityJourneyPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createBtn, HeadView headView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtn = createBtn;
    this.headView = headView;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable JourneyPreferenceActivity activity);

  @Nullable
  public JourneyPreferenceActivity getActivity() {
    // Returns null until an implementation of setActivity has stored an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityJourneyPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which binding class ViewDataBinding creates for the inflated
    // view.
    return ViewDataBinding.<ActivityJourneyPreferenceBinding>inflateInternal(inflater, R.layout.activity_journey_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJourneyPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJourneyPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyPreferenceBinding>inflateInternal(inflater, R.layout.activity_journey_preference, null, false, component);
  }

  public static ActivityJourneyPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJourneyPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the cast relies on the view
    // coming from activity_journey_preference.
    return (ActivityJourneyPreferenceBinding)bind(component, view, R.layout.activity_journey_preference);
  }
}
