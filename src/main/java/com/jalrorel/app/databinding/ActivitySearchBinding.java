/*
 * Gives typed access to the sixteen id-bearing views of the activity_search layout and to a
 * bindable SearchActivity reference. Instances come only through the static inflate and bind
 * factories, which pass the activity_search resource id to the data binding library. The library
 * builds the concrete subclass, which supplies every view to the protected constructor in
 * parameter order. The views include an EditText, two RecyclerViews, a SpringView, a Lottie
 * animation view and a plain View used for the network error layout.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.search.SearchActivity;
import com.liaoinstan.springview.widget.SpringView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Every view field is final, so the reference set in the constructor cannot change for the life
   * of this binding.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final ImageView clearSearchKeyIv;

  @NonNull
  public final TextView destinationCountTv;

  @NonNull
  public final LottieAnimationView earthIv;

  /**
   * Typed as plain View, so callers reach only View methods unless they cast.
   */
  @NonNull
  public final View layoutNetworkError;

  /**
   * Two RecyclerView fields sit next to each other, so the constructor order is what keeps the
   * history and result lists from being swapped.
   */
  @NonNull
  public final RecyclerView recyclerViewSearchHistory;

  @NonNull
  public final RecyclerView recyclerViewSearchResult;

  @NonNull
  public final ImageView removeAllHistoryIv;

  @NonNull
  public final TextView searchCityNameTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchHistoryLl;

  @NonNull
  public final LinearLayout searchResultLl;

  /**
   * SpringView comes from the imported com.liaoinstan.springview library.
   */
  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView startDesTv;

  @NonNull
  public final LinearLayout yxmddLl;

  /**
   * Null until setActivity runs, and getActivity reports that null.
   */
  @Bindable
  protected SearchActivity mActivity;

  /**
   * The sixteen view arguments are stored in the order they are given. Several share the same type
   * (TextView, LinearLayout, ImageView, RecyclerView), so a wrong order would compile but wire the
   * wrong view to a field.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout cityLl, ImageView clearSearchKeyIv,
      TextView destinationCountTv, LottieAnimationView earthIv, View layoutNetworkError,
      RecyclerView recyclerViewSearchHistory, RecyclerView recyclerViewSearchResult,
      ImageView removeAllHistoryIv, TextView searchCityNameTv, EditText searchEt,
      LinearLayout searchHistoryLl, LinearLayout searchResultLl, SpringView springView,
      TextView startDesTv, LinearLayout yxmddLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cityLl = cityLl;
    this.clearSearchKeyIv = clearSearchKeyIv;
    this.destinationCountTv = destinationCountTv;
    this.earthIv = earthIv;
    this.layoutNetworkError = layoutNetworkError;
    this.recyclerViewSearchHistory = recyclerViewSearchHistory;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.removeAllHistoryIv = removeAllHistoryIv;
    this.searchCityNameTv = searchCityNameTv;
    this.searchEt = searchEt;
    this.searchHistoryLl = searchHistoryLl;
    this.searchResultLl = searchResultLl;
    this.springView = springView;
    this.startDesTv = startDesTv;
    this.yxmddLl = yxmddLl;
  }

  /**
   * Abstract here; the concrete binding decides how the value is kept.
   */
  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search. When attachToRoot is false, a non-null root only provides layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout as a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps an already inflated search layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the library returns a binding that is not an
    // ActivitySearchBinding.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
