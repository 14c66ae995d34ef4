/*
 * Gives typed access to the views of R.layout.fragment_bill_dynamic through a non-null final field
 * for each identified view, plus a bindable BillDynamicFragment reference. The inflate overloads
 * build a new tree from that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins that take one. A subclass maps
 * the views, feeds them to the constructor and supplies setFragment.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.dynamic.BillDynamicFragment;

public abstract class FragmentBillDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final LottieAnimationView processJsonView;

  @NonNull
  public final TextView publishDes;

  @NonNull
  public final ImageView publishImg;

  @NonNull
  public final LinearLayout publishLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRight;

  @NonNull
  public final TextView zhanwei;

  /**
   * Written by the subclass's setFragment and read by getFragment. It stays null until a fragment
   * is set.
   */
  @Bindable
  protected BillDynamicFragment mFragment;

  /**
   * Each view parameter lands in the field of the same name, so a subclass must pass its views in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected FragmentBillDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbarLayout, TextView num,
      ProgressBar process, LottieAnimationView processJsonView, TextView publishDes,
      ImageView publishImg, LinearLayout publishLayout, RecyclerView recyclerView,
      SpringView springView, Toolbar toolbar, ImageView toolbarBack, ImageView toolbarRight,
      TextView zhanwei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.num = num;
    this.process = process;
    this.processJsonView = processJsonView;
    this.publishDes = publishDes;
    this.publishImg = publishImg;
    this.publishLayout = publishLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.zhanwei = zhanwei;
  }

  /**
   * The subclass decides how storing the fragment affects binding state.
   */
  public abstract void setFragment(@Nullable BillDynamicFragment Fragment);

  @Nullable
  public BillDynamicFragment getFragment() {
    // Returns null when no fragment has been set or null was set.
    return mFragment;
  }

  @NonNull
  public static FragmentBillDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters, and when attachToRoot is also true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bill_dynamic and returns the binding for the new tree, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentBillDynamicBinding>inflateInternal(inflater, R.layout.fragment_bill_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false match the overload that takes no parent.
    return ViewDataBinding.<FragmentBillDynamicBinding>inflateInternal(inflater, R.layout.fragment_bill_dynamic, null, false, component);
  }

  public static FragmentBillDynamicBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from R.layout.fragment_bill_dynamic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that layout and casts it to this type.
    return (FragmentBillDynamicBinding)bind(component, view, R.layout.fragment_bill_dynamic);
  }
}
