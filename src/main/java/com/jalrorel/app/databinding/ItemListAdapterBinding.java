/*
 * Binds the item_list_adapter layout to an ArticleBean. The layout exposes no public view fields,
 * so callers interact only through the bean accessors and the factories. The inflate and bind
 * overloads without a component take DataBindingUtil's default component and end in
 * ViewDataBinding calls with R.layout.item_list_adapter.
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
import com.jalrorel.app.bean.ArticleBean;

public abstract class ItemListAdapterBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setBean; getBean returns it as stored, null until then.
   */
  @Bindable
  protected ArticleBean mBean;

  /**
   * No view arguments, since no view in this layout is exposed by id.
   */
  protected ItemListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ArticleBean Bean);

  @Nullable
  public ArticleBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemListAdapterBinding>inflateInternal(inflater, R.layout.item_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent.
    return ViewDataBinding.<ItemListAdapterBinding>inflateInternal(inflater, R.layout.item_list_adapter, null, false, component);
  }

  public static ItemListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_list_adapter.
    return (ItemListAdapterBinding)bind(component, view, R.layout.item_list_adapter);
  }
}
