/*
 * Gives typed access to the header, the SpringView wrapper and the RecyclerView of the
 * activity_new_like layout. Each static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_new_like. The concrete subclass fills the three final fields once,
 * through the protected constructor. No bindable variable is declared, so the binding only exposes
 * views.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;

public abstract class ActivityNewLikeBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final SpringView mSpringView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views are stored in parameter order; a subclass has to pass them as headView,
   * mSpringView, recyclerView.
   */
  protected ActivityNewLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, SpringView mSpringView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.mSpringView = mSpringView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component path, where both overloads that take a root converge.
    return ViewDataBinding.<ActivityNewLikeBinding>inflateInternal(inflater, R.layout.activity_new_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityNewLikeBinding>inflateInternal(inflater, R.layout.activity_new_like, null, false, component);
  }

  /**
   * Wraps a view that came from activity_new_like without inflating it again; the cast below holds
   * only for a view from that layout.
   */
  public static ActivityNewLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewLikeBinding)bind(component, view, R.layout.activity_new_like);
  }
}
