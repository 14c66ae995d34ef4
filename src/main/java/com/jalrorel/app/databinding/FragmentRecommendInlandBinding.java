/*
 * Gives typed access to fragment_recommend_inland: two RecyclerViews, named for cities and
 * provinces, and a bindable RecommendInlandFragment variable. The static inflate and bind
 * factories pass R.layout.fragment_recommend_inland to ViewDataBinding, and the library returns
 * the concrete subclass. That subclass supplies both lists to the constructor, which stores them
 * once. The fragment is written through the abstract setFragment and read through getFragment.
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
import com.jalrorel.app.ui.recommend.inland.RecommendInlandFragment;

public abstract class FragmentRecommendInlandBinding extends ViewDataBinding {
  /**
   * Filled from the first constructor argument. It shares its type with the province list, so only
   * argument order keeps the two apart.
   */
  @NonNull
  public final RecyclerView recyclerViewInlandCity;

  @NonNull
  public final RecyclerView recyclerViewInlandProvince;

  /**
   * Holds the last value given to setFragment; null until then.
   */
  @Bindable
  protected RecommendInlandFragment mFragment;

  /**
   * City list first, province list second. This differs from the slot order the subclass maps them
   * in, where province is slot 1.
   */
  protected FragmentRecommendInlandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewInlandCity, RecyclerView recyclerViewInlandProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInlandCity = recyclerViewInlandCity;
    this.recyclerViewInlandProvince = recyclerViewInlandProvince;
  }

  public abstract void setFragment(@Nullable RecommendInlandFragment fragment);

  @Nullable
  public RecommendInlandFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRecommendInlandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendInlandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendInlandBinding>inflateInternal(inflater, R.layout.fragment_recommend_inland, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentRecommendInlandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendInlandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendInlandBinding>inflateInternal(inflater, R.layout.fragment_recommend_inland, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_recommend_inland; the layout id selects the
   * binding.
   */
  public static FragmentRecommendInlandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendInlandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendInlandBinding)bind(component, view, R.layout.fragment_recommend_inland);
  }
}
