/*
 * Gives typed access to the fragment_recommend layout: a RecyclerView, a SpringView and a bindable
 * RecommendFragment variable. The static inflate and bind factories pass
 * R.layout.fragment_recommend to ViewDataBinding, and the library returns the concrete subclass.
 * That subclass fills both view fields once through the constructor. The fragment is written only
 * through the abstract setFragment and read back through getFragment.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.recommend.recommend.RecommendFragment;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recommendListView;

  @NonNull
  public final SpringView springView;

  /**
   * Marked bindable so the layout can name it as the fragment variable; it stays null until
   * setFragment is called.
   */
  @Bindable
  protected RecommendFragment mFragment;

  /**
   * Takes the list first and the spring view second. The subclass must follow this parameter
   * order, whatever order the views were mapped in.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recommendListView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendListView = recommendListView;
    this.springView = springView;
  }

  /**
   * Implemented by the subclass, which also calls it from setVariable when the fragment id is
   * given.
   */
  public abstract void setFragment(@Nullable RecommendFragment fragment);

  @Nullable
  public RecommendFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, then builds the binding with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recommend; the layout id tells the library which
   * binding to build.
   */
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
