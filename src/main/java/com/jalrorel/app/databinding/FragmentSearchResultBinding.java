/*
 * Gives typed access to fragment_search_result: a RecyclerView, a SpringView and a bindable
 * SearchResultListFragment variable. The static inflate and bind factories pass
 * R.layout.fragment_search_result to ViewDataBinding, and the library returns the concrete
 * subclass. That subclass fills both view fields once through the constructor. The fragment is
 * stored through the abstract setFragment and read with getFragment.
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
import com.jalrorel.app.ui.search.result.SearchResultListFragment;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  /**
   * First constructor argument; set once and never reassigned.
   */
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final SpringView springView;

  /**
   * Bindable so the layout can name it as the fragment variable; it stays null until setFragment
   * is called.
   */
  @Bindable
  protected SearchResultListFragment mFragment;

  /**
   * Takes the list first and the spring view second, whatever order the subclass mapped them in.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchResultRecyclerView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.springView = springView;
  }

  /**
   * Implemented by the subclass, which also calls it from setVariable for BR.fragment.
   */
  public abstract void setFragment(@Nullable SearchResultListFragment fragment);

  @Nullable
  public SearchResultListFragment getFragment() {
    return mFragment;
  }

  /**
   * Default-component form. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search_result; the layout id selects the binding.
   */
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
