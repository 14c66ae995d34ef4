/*
 * Gives typed access to the views of the activity_search_site layout and holds the
 * SearchSiteActivity that layout expressions can refer to. All four inflate overloads and both
 * bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_search_site. The library then builds the concrete subclass, which fills the
 * final view fields once through the protected constructor. After that only mActivity can change,
 * and only through the abstract setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.site.search.SearchSiteActivity;

public abstract class ActivitySearchSiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView clearSearchKeyIv;

  @NonNull
  public final TextView clearSearchMarker;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final ImageView edIv;

  @NonNull
  public final RelativeLayout edRl;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout navRl;

  @NonNull
  public final EditText searchEt;

  /**
   * Read by getActivity and available to layout expressions; it stays null until setActivity is
   * called on the concrete class.
   */
  @Bindable
  protected SearchSiteActivity mActivity;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ActivitySearchSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTv, ImageView clearSearchKeyIv, TextView clearSearchMarker, TextView completeTv,
      ImageView edIv, RelativeLayout edRl, TextView hintTv, ImageView leftIcon,
      RelativeLayout navRl, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.clearSearchKeyIv = clearSearchKeyIv;
    this.clearSearchMarker = clearSearchMarker;
    this.completeTv = completeTv;
    this.edIv = edIv;
    this.edRl = edRl;
    this.hintTv = hintTv;
    this.leftIcon = leftIcon;
    this.navRl = navRl;
    this.searchEt = searchEt;
  }

  public abstract void setActivity(@Nullable SearchSiteActivity activity);

  @Nullable
  public SearchSiteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this gives the same result as the four-argument form when no
    // component was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSiteBinding>inflateInternal(inflater, R.layout.activity_search_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root itself, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSiteBinding>inflateInternal(inflater, R.layout.activity_search_site, null, false, component);
  }

  /**
   * The view passed in must be the root inflated from activity_search_site for the cast in the
   * overload below to hold.
   */
  public static ActivitySearchSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchSiteBinding)bind(component, view, R.layout.activity_search_site);
  }
}
