/*
 * Exposes the four views of the activity_suggest layout, a submit TextView, a HeadView, an
 * EditText and an ItemLineView, and holds the SuggestActivity bound to it. The static inflate and
 * bind methods all call into ViewDataBinding with R.layout.activity_suggest, and the library
 * returns the subclass that fills these final fields. Only mActivity changes after construction.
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

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView;
import com.jalrorel.app.ui.setting.suggest.SuggestActivity;

public abstract class ActivitySuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitTv;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final EditText suggestEt;

  @NonNull
  public final ItemLineView typeItemView;

  /**
   * Stays null until setActivity is called; getActivity reads it back.
   */
  @Bindable
  protected SuggestActivity mActivity;

  /**
   * Called only by the subclass with views it has already located and cast.
   */
  protected ActivitySuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitTv, HeadView headView, EditText suggestEt, ItemLineView typeItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitTv = commitTv;
    this.headView = headView;
    this.suggestEt = suggestEt;
    this.typeItemView = typeItemView;
  }

  public abstract void setActivity(@Nullable SuggestActivity activity);

  @Nullable
  public SuggestActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must attach it, usually through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuggestBinding>inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_suggest for the cast in the overload below to
   * succeed.
   */
  public static ActivitySuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuggestBinding)bind(component, view, R.layout.activity_suggest);
  }
}
