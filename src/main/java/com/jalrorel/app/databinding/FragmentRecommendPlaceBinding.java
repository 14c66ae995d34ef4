/*
 * Gives typed access to the fragment_recommend_place layout: a RecyclerView and a SpringView, with
 * no bindable variable. The static inflate and bind factories send
 * R.layout.fragment_recommend_place to ViewDataBinding, and the library returns the concrete
 * subclass. That subclass finds both views and passes them to the constructor, which stores them
 * once in final fields.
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

import com.jalrorel.app.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentRecommendPlaceBinding extends ViewDataBinding {
  /**
   * Set from the first constructor argument and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  /**
   * Takes the list first and the spring view second; the subclass must keep this order.
   */
  protected FragmentRecommendPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  /**
   * Default-component form. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendPlaceBinding>inflateInternal(inflater, R.layout.fragment_recommend_place, root, attachToRoot, component);
  }

  /**
   * No parent: the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendPlaceBinding>inflateInternal(inflater, R.layout.fragment_recommend_place, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_recommend_place; the layout id selects the
   * binding.
   */
  public static FragmentRecommendPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendPlaceBinding)bind(component, view, R.layout.fragment_recommend_place);
  }
}
