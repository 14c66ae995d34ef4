/*
 * Abstract binding type for R.layout.fragment_companion. It exposes the layout's RecyclerView,
 * HeadView and SpringView as final fields that the subclass constructor sets once. It also holds a
 * bindable CompanionFragment that subclasses store through setFragment. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * shorter overloads pass DataBindingUtil.getDefaultComponent() as the component.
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

import cn.nortebex.baselib.ui.HeadView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.companion.CompanionFragment;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentCompanionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView companionHomeList;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SpringView springView;

  /**
   * Read by getFragment; subclasses write it through their setFragment.
   */
  @Bindable
  protected CompanionFragment mFragment;

  /**
   * The parameter order here decides which view each field receives, so the subclass's super call
   * must pass its cast slots in exactly this order.
   */
  protected FragmentCompanionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView companionHomeList, HeadView headView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companionHomeList = companionHomeList;
    this.headView = headView;
    this.springView = springView;
  }

  public abstract void setFragment(@Nullable CompanionFragment fragment);

  @Nullable
  public CompanionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanionBinding>inflateInternal(inflater, R.layout.fragment_companion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
    // parameters and is returned detached.
    return ViewDataBinding.<FragmentCompanionBinding>inflateInternal(inflater, R.layout.fragment_companion, null, false, component);
  }

  public static FragmentCompanionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; if the returned binding is of another class,
    // this cast throws ClassCastException.
    return (FragmentCompanionBinding)bind(component, view, R.layout.fragment_companion);
  }
}
