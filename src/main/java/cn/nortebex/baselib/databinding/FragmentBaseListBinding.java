/*
 * Abstract binding for the fragment_base_list layout. It exposes the layout's RecyclerView and
 * SwipeRefreshLayout, plus one bindable variable that holds a BaseListViewModelFragment.
 * setFragment is abstract, and getFragment only reads mFragment, so what it returns depends on the
 * subclass storing the value there. The inflate and bind overloads work the same way as the
 * activity list binding and default the component from DataBindingUtil.getDefaultComponent.
 */
package cn.nortebex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.nortebex.baselib.R;
import cn.nortebex.baselib.base.quickCode.BaseListViewModelFragment;

public abstract class FragmentBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected BaseListViewModelFragment mFragment;

  protected FragmentBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left to the generated subclass, which receives the fragment the layout's expressions read.
   */
  public abstract void setFragment(@Nullable BaseListViewModelFragment fragment);

  @Nullable
  public BaseListViewModelFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the subclass instance that the mapper builds for fragment_base_list, typed as this
    // abstract class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller adds the root view where it
    // belongs.
    return ViewDataBinding.<FragmentBaseListBinding>inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
  }

  public static FragmentBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's tag is not the fragment_base_list root tag, the mapper throws, so no wrong
    // binding is returned.
    return (FragmentBaseListBinding)bind(component, view, R.layout.fragment_base_list);
  }
}
