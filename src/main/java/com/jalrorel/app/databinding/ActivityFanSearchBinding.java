/*
 * Gives typed access to the four views of the activity_fan_search layout, including its search
 * EditText and RecyclerView, plus an optional FanSearchActivity reference. Callers get an instance
 * from an inflate overload for a new tree or a bind overload for an existing one. The abstract
 * setActivity is implemented by the concrete subclass, which stores the value into mActivity;
 * getActivity returns that value or null.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.userinfo.fans.search.FanSearchActivity;

public abstract class ActivityFanSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchCancle;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ImageView searchX;

  /**
   * Null until setActivity is called; the layout may reference it as a bindable property.
   */
  @Bindable
  protected FanSearchActivity mActivity;

  /**
   * Views are assigned once here, in the parameter order searchCancle, searchEt, searchList,
   * searchX; the subclass casts its slots to match that order.
   */
  protected ActivityFanSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchCancle, EditText searchEt, RecyclerView searchList, ImageView searchX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchCancle = searchCancle;
    this.searchEt = searchEt;
    this.searchList = searchList;
    this.searchX = searchX;
  }

  public abstract void setActivity(@Nullable FanSearchActivity activity);

  @Nullable
  public FanSearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFanSearchBinding>inflateInternal(inflater, R.layout.activity_fan_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the returned root is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<ActivityFanSearchBinding>inflateInternal(inflater, R.layout.activity_fan_search, null, false, component);
  }

  public static ActivityFanSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_fan_search inflation; the result is cast to this
    // type.
    return (ActivityFanSearchBinding)bind(component, view, R.layout.activity_fan_search);
  }
}
