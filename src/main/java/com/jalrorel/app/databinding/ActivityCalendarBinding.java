/*
 * Gives typed access to the activity_calendar views, which are a calendar view, two image buttons,
 * a day-count label and a confirm label, plus a bindable CalendarActivity slot. Every inflate and
 * bind overload resolves to R.layout.activity_calendar. A subclass supplies the views through the
 * protected constructor and implements setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.commone.CalendarActivity;
import com.jalrorel.app.widget.calendar.CalendarView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * Declared as an ImageView even though the name ends in Tv, so only ImageView methods apply.
   */
  @NonNull
  public final ImageView clearTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countDayTv;

  @NonNull
  public final TextView sureTv;

  /**
   * Null until setActivity is called on the concrete class.
   */
  @Bindable
  protected CalendarActivity mActivity;

  /**
   * Views arrive in alphabetical order by name. clearTv and closeIv are both ImageViews, so
   * passing them in swapped order would still compile.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView clearTv, ImageView closeIv, TextView countDayTv,
      TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clearTv = clearTv;
    this.closeIv = closeIv;
    this.countDayTv = countDayTv;
    this.sureTv = sureTv;
  }

  public abstract void setActivity(@Nullable CalendarActivity activity);

  @Nullable
  public CalendarActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only measured against root's layout parameters and is
    // not added to it.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_calendar layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's binding is cast to this type.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
