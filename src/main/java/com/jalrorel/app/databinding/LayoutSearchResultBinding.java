/*
 * Declares the binding for the search-result layout. It holds the layout's RecyclerView and
 * SpringView and a fragment variable, and offers static factories that either inflate
 * R.layout.layout_search_result or attach to a view that was already inflated. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin, so every route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass supplies setFragment and the update logic.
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

import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.search.result.SearchResultListFragment;

public abstract class LayoutSearchResultBinding extends ViewDataBinding {
  /**
   * Holds the last fragment passed to setFragment. It is null until one is set, and getFragment
   * returns it unchanged.
   */
  @Bindable
  protected SearchResultListFragment mFragment;

  @NonNull
  public final RecyclerView recyclerViewSearchResult;

  @NonNull
  public final SpringView springView;

  /**
   * Takes the views already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected LayoutSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSearchResult, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.springView = springView;
  }

  public abstract void setFragment(@Nullable SearchResultListFragment fragment);

  @Nullable
  public SearchResultListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultBinding>inflateInternal(inflater, R.layout.layout_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchResultBinding>inflateInternal(inflater, R.layout.layout_search_result, null, false, component);
  }

  public static LayoutSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_search_result, because
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (LayoutSearchResultBinding)bind(component, view, R.layout.layout_search_result);
  }
}
