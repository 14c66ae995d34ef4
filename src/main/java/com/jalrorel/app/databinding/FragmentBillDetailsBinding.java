/*
 * Declares typed references to the views of the bill details layout, along with a bindable
 * fragment field. These include a map card and map view, several lists, an app bar with toolbar, a
 * Lottie animation view and many text and image views. A subclass fills every view field once
 * through the protected constructor and implements setFragment. Static factories inflate
 * fragment_bill_details or wrap an already inflated view; overloads without a component use
 * DataBindingUtil.getDefaultComponent() and cast the result of inflateInternal or bind to this
 * type.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.details.BillDetailsFragment;
import com.jalrorel.app.ui.bill.fragment.details.view.BillDetailsTabLayout;

public abstract class FragmentBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView aMapCardView;

  /**
   * The AMap SDK's map widget; this class only holds the reference.
   */
  @NonNull
  public final MapView aMapView;

  @NonNull
  public final TextView accompanyDescription;

  @NonNull
  public final TextView accompanyIcon;

  @NonNull
  public final RecyclerView accompanyList;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views from the edges of those it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView billDetailsMarks;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView detailedTitle;

  @NonNull
  public final RecyclerView detailsMainList;

  @NonNull
  public final TextView favoriteNum;

  @NonNull
  public final ImageView heartBtn;

  @NonNull
  public final TextView mapTitle;

  /**
   * A plain View reference, separate from aMapView, so it offers no map methods.
   */
  @NonNull
  public final View mapView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView perCapitaLine;

  @NonNull
  public final TextView perCapitaSpendCurrency;

  @NonNull
  public final TextView perCapitaSpendTex;

  @NonNull
  public final LinearLayout placeholder;

  /**
   * A Lottie animation view; nothing in this class starts or stops its playback.
   */
  @NonNull
  public final LottieAnimationView processJsonView;

  @NonNull
  public final View shadowBg;

  @NonNull
  public final TextView spendCurrency;

  @NonNull
  public final TextView spendLine;

  @NonNull
  public final TextView spendTex;

  @NonNull
  public final TextView timeTe2;

  @NonNull
  public final TextView timeTex;

  @NonNull
  public final ImageView titleBgImg;

  @NonNull
  public final BillDetailsTabLayout titleLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleTex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarEdit;

  @NonNull
  public final ImageView toolbarEditW;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView toolbarMoreWhite;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final ImageView voteCountImg;

  /**
   * Set only by a subclass's setFragment and returned by getFragment; null until then.
   */
  @Bindable
  protected BillDetailsFragment mFragment;

  /**
   * Forty-two views arrive positionally, many sharing the TextView or ImageView type. Swapping two
   * same-typed arguments still compiles but binds each field to the other view, so the subclass's
   * call must follow this order exactly.
   */
  protected FragmentBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aMapCardView, MapView aMapView, TextView accompanyDescription, TextView accompanyIcon,
      RecyclerView accompanyList, AppBarLayout appBar, Barrier barrier, ImageView billDetailsMarks,
      ConstraintLayout bottomLayout, TextView detailedTitle, RecyclerView detailsMainList,
      TextView favoriteNum, ImageView heartBtn, TextView mapTitle, View mapView, TextView message,
      TextView messageTitle, TextView perCapitaLine, TextView perCapitaSpendCurrency,
      TextView perCapitaSpendTex, LinearLayout placeholder, LottieAnimationView processJsonView,
      View shadowBg, TextView spendCurrency, TextView spendLine, TextView spendTex,
      TextView timeTe2, TextView timeTex, ImageView titleBgImg, BillDetailsTabLayout titleLayout,
      View titleLine, TextView titleTex, Toolbar toolbar, ImageView toolbarBack,
      ImageView toolbarEdit, ImageView toolbarEditW, ImageView toolbarMore,
      ImageView toolbarMoreWhite, ImageView toolbarShare, TextView toolbarTitle, TextView voteCount,
      ImageView voteCountImg) {
    // The parent receives only the component, root and observed-field count; the view fields are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.aMapCardView = aMapCardView;
    this.aMapView = aMapView;
    this.accompanyDescription = accompanyDescription;
    this.accompanyIcon = accompanyIcon;
    this.accompanyList = accompanyList;
    this.appBar = appBar;
    this.barrier = barrier;
    this.billDetailsMarks = billDetailsMarks;
    this.bottomLayout = bottomLayout;
    this.detailedTitle = detailedTitle;
    this.detailsMainList = detailsMainList;
    this.favoriteNum = favoriteNum;
    this.heartBtn = heartBtn;
    this.mapTitle = mapTitle;
    this.mapView = mapView;
    this.message = message;
    this.messageTitle = messageTitle;
    this.perCapitaLine = perCapitaLine;
    this.perCapitaSpendCurrency = perCapitaSpendCurrency;
    this.perCapitaSpendTex = perCapitaSpendTex;
    this.placeholder = placeholder;
    this.processJsonView = processJsonView;
    this.shadowBg = shadowBg;
    this.spendCurrency = spendCurrency;
    this.spendLine = spendLine;
    this.spendTex = spendTex;
    this.timeTe2 = timeTe2;
    this.timeTex = timeTex;
    this.titleBgImg = titleBgImg;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
    this.titleTex = titleTex;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarEdit = toolbarEdit;
    this.toolbarEditW = toolbarEditW;
    this.toolbarMore = toolbarMore;
    this.toolbarMoreWhite = toolbarMoreWhite;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.voteCount = voteCount;
    this.voteCountImg = voteCountImg;
  }

  /**
   * Implemented by the concrete binding; getFragment reads whatever that implementation stores in
   * mFragment.
   */
  public abstract void setFragment(@Nullable BillDetailsFragment fragment);

  @Nullable
  public BillDetailsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bill_details into root, attaching it only when attachToRoot is true, and
    // returns the binding for that layout.
    return (FragmentBillDetailsBinding)ViewDataBinding.<FragmentBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree comes back detached, and its root layout params are not resolved against
    // a container.
    return (FragmentBillDetailsBinding)ViewDataBinding.<FragmentBillDetailsBinding>inflateInternal(inflater, R.layout.fragment_bill_details, null, false, component);
  }

  public static FragmentBillDetailsBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_bill_details instead of inflating again.
    return (FragmentBillDetailsBinding)bind(component, view, R.layout.fragment_bill_details);
  }
}
