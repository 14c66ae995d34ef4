/*
 * Typed handles for the activity_perfect_information layout, whose views include a title row, an
 * EditText, a Switch and several TextViews. It also holds a PerfectInformationActivity variable.
 * The subclass locates the eight views and passes them to the constructor, which fixes them in
 * final fields. The static inflate and bind methods route through ViewDataBinding with the default
 * or a supplied component. setActivity stays abstract for the subclass to store the value that
 * getActivity returns.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.perfect_information.PerfectInformationActivity;

public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView informationDes;

  @NonNull
  public final ImageView leftBack;

  /**
   * The EditText; callers read or change its text through this handle.
   */
  @NonNull
  public final EditText msg;

  /**
   * A framework Switch; its checked state is read and set through the widget itself, since no
   * binding expression drives it.
   */
  @NonNull
  public final Switch permissionChange;

  @NonNull
  public final TextView permissionDes;

  @NonNull
  public final TextView permissionWarning;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout viewTitle;

  @Bindable
  protected PerfectInformationActivity mActivity;

  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView informationDes, ImageView leftBack, EditText msg, Switch permissionChange,
      TextView permissionDes, TextView permissionWarning, TextView rightTv,
      LinearLayout viewTitle) {
    // Each handle is assigned once here, in the order the subclass passes its casts, and none can
    // change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.informationDes = informationDes;
    this.leftBack = leftBack;
    this.msg = msg;
    this.permissionChange = permissionChange;
    this.permissionDes = permissionDes;
    this.permissionWarning = permissionWarning;
    this.rightTv = rightTv;
    this.viewTitle = viewTitle;
  }

  /**
   * The subclass implements this by storing the reference only.
   */
  public abstract void setActivity(@Nullable PerfectInformationActivity activity);

  @Nullable
  public PerfectInformationActivity getActivity() {
    // Returns null when no activity has been set.
    return mActivity;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until added.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, null, false, component);
  }

  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_perfect_information.
    return (ActivityPerfectInformationBinding)bind(component, view, R.layout.activity_perfect_information);
  }
}
