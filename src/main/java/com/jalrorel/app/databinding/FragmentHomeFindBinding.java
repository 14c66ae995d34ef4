/*
 * Abstract binding for R.layout.fragment_home_find that exposes four views as final fields: a
 * plain View, a RecyclerView, a SpringView and a TextView. It also holds a bindable
 * HomeFindFragment. The concrete subclass passes the views into the constructor, and callers reach
 * it through the static inflate overloads, which go to ViewDataBinding.inflateInternal, or through
 * bind for a view already inflated from this layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.find.HomeFindFragment;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentHomeFindBinding extends ViewDataBinding {
  @NonNull
  public final View bgUp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView title;

  @Bindable
  protected HomeFindFragment mFragment;

  /**
   * The fields are set once here; the subclass decides which mapped slot feeds each parameter.
   */
  protected FragmentHomeFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgUp, RecyclerView recyclerView, SpringView springView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgUp = bgUp;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.title = title;
  }

  public abstract void setFragment(@Nullable HomeFindFragment fragment);

  @Nullable
  public HomeFindFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFindBinding>inflateInternal(inflater, R.layout.fragment_home_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root is inflated without parent layout parameters.
    return ViewDataBinding.<FragmentHomeFindBinding>inflateInternal(inflater, R.layout.fragment_home_find, null, false, component);
  }

  public static FragmentHomeFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for this view is of another class.
    return (FragmentHomeFindBinding)bind(component, view, R.layout.fragment_home_find);
  }
}
