/*
 * Abstract binding type for the more message screen, keeping final references to a back image, a
 * message edit field, a submit text and a title text, plus a bindable activity. Every static
 * inflate and bind factory ends in ViewDataBinding with the activity_more_message layout; the
 * overloads without a component pass DataBindingUtil's default component. Subclasses store the
 * activity through setActivity.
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

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.more.message.MoreMessageActivity;

public abstract class ActivityMoreMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText msg;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Written by the implementing subclass in setActivity; getActivity returns null until that
   * happens.
   */
  @Bindable
  protected MoreMessageActivity mActivity;

  /**
   * Each view argument becomes a final field, so callers reach the edit field and buttons directly
   * through this binding.
   */
  protected ActivityMoreMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText msg, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.msg = msg;
    this.submit = submit;
    this.title = title;
  }

  public abstract void setActivity(@Nullable MoreMessageActivity activity);

  @Nullable
  public MoreMessageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreMessageBinding>inflateInternal(inflater, R.layout.activity_more_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityMoreMessageBinding>inflateInternal(inflater, R.layout.activity_more_message, null, false, component);
  }

  public static ActivityMoreMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_more_message; a view from another
    // layout does not yield this type.
    return (ActivityMoreMessageBinding)bind(component, view, R.layout.activity_more_message);
  }
}
