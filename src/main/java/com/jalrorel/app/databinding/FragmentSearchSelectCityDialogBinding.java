/*
 * Gives typed access to the fragment_search_select_city_dialog layout. It holds the
 * IndexableLayout from that layout and one bindable SearchSelectCityFragment. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * cast the binding that ViewDataBinding.bind returns for a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the view and stores the fragment.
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

import com.jalrorel.app.R;
import com.jalrorel.app.ui.search.city.SearchSelectCityFragment;
import me.yokeyword.indexablerv.IndexableLayout;

public abstract class FragmentSearchSelectCityDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view the subclass maps for R.id.indexableLayout.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  /**
   * getFragment reads this field and only the subclass's setFragment writes it, so it stays null
   * until that is called.
   */
  @Bindable
  protected SearchSelectCityFragment mFragment;

  protected FragmentSearchSelectCityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
  }

  public abstract void setFragment(@Nullable SearchSelectCityFragment fragment);

  @Nullable
  public SearchSelectCityFragment getFragment() {
    return mFragment;
  }

  /**
   * When root is given it supplies layout parameters, but it becomes the parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSearchSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchSelectCityDialogBinding>inflateInternal(inflater, R.layout.fragment_search_select_city_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, so the returned root view is detached.
   */
  @NonNull
  public static FragmentSearchSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchSelectCityDialogBinding>inflateInternal(inflater, R.layout.fragment_search_select_city_dialog, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_search_select_city_dialog.
   */
  public static FragmentSearchSelectCityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSelectCityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchSelectCityDialogBinding)bind(component, view, R.layout.fragment_search_select_city_dialog);
  }
}
