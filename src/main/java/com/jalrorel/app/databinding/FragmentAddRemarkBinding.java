/*
 * Gives typed access to the three views of the fragment_add_remark layout, an EditText and two
 * TextViews, and holds one bindable AddRemarkFragment reference. Each static inflate or bind call
 * ends in ViewDataBinding for R.layout.fragment_add_remark. The constructor stores the views in
 * final fields that never change afterward.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.AddRemarkFragment;

public abstract class FragmentAddRemarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToJourneyTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textCount;

  /**
   * Null until a subclass's setFragment stores a value; getFragment returns it unchanged.
   */
  @Bindable
  protected AddRemarkFragment mFragment;

  /**
   * The view order is fixed. A subclass that passes the two TextViews swapped would put the count
   * view in addToJourneyTv without any error.
   */
  protected FragmentAddRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToJourneyTv, EditText editText, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourneyTv = addToJourneyTv;
    this.editText = editText;
    this.textCount = textCount;
  }

  @NonNull
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot pass straight through to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRemarkBinding>inflateInternal(inflater, R.layout.fragment_add_remark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRemarkBinding>inflateInternal(inflater, R.layout.fragment_add_remark, null, false, component);
  }

  public static FragmentAddRemarkBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_add_remark rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_add_remark.
    return (FragmentAddRemarkBinding)bind(component, view, R.layout.fragment_add_remark);
  }

  @Nullable
  public AddRemarkFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the concrete binding chooses how a new value is applied.
   */
  public abstract void setFragment(@Nullable AddRemarkFragment fragment);
}
