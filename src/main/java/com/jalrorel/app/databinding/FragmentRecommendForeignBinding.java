/*
 * Gives typed access to fragment_recommend_foreign: two RecyclerViews, named for continents and
 * countries, and a bindable RecommendForeignFragment variable. The static inflate and bind
 * factories hand R.layout.fragment_recommend_foreign to ViewDataBinding, and the library returns
 * the concrete subclass. That subclass locates both lists and passes them to this constructor,
 * where they are stored once. The fragment is set through the abstract setFragment and read
 * through getFragment.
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
import com.jalrorel.app.ui.recommend.foreign.RecommendForeignFragment;

public abstract class FragmentRecommendForeignBinding extends ViewDataBinding {
  /**
   * Both list fields have the same type. An argument swap in the subclass would compile and run,
   * only with the two lists crossed.
   */
  @NonNull
  public final RecyclerView recyclerViewForeignContinent;

  @NonNull
  public final RecyclerView recyclerViewForeignCountry;

  /**
   * Holds whatever setFragment last received, possibly null.
   */
  @Bindable
  protected RecommendForeignFragment mFragment;

  /**
   * Takes the continent list first and the country list second; only the parameter position tells
   * them apart.
   */
  protected FragmentRecommendForeignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewForeignContinent, RecyclerView recyclerViewForeignCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewForeignContinent = recyclerViewForeignContinent;
    this.recyclerViewForeignCountry = recyclerViewForeignCountry;
  }

  public abstract void setFragment(@Nullable RecommendForeignFragment fragment);

  @Nullable
  public RecommendForeignFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRecommendForeignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendForeignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendForeignBinding>inflateInternal(inflater, R.layout.fragment_recommend_foreign, root, attachToRoot, component);
  }

  /**
   * No parent: the view is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static FragmentRecommendForeignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendForeignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendForeignBinding>inflateInternal(inflater, R.layout.fragment_recommend_foreign, null, false, component);
  }

  /**
   * Wraps a root already inflated from fragment_recommend_foreign, using the default component.
   */
  public static FragmentRecommendForeignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendForeignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendForeignBinding)bind(component, view, R.layout.fragment_recommend_foreign);
  }
}
