/*
 * Gives typed access to nine views of the activity_companion_search layout: five TextViews, an
 * EditText, a RecyclerView, a ConstraintLayout and an ImageView. The static inflate and bind
 * methods pass the layout resource to the data binding library, which builds the concrete subclass
 * and supplies the views to the protected constructor. Callers use them through the public final
 * fields, which are fixed after construction. The owning activity can be kept with setActivity,
 * which the subclass implements, and read back with getActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.companion.companionsearch.CompanionSearchActivity;

public abstract class ActivityCompanionSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView companionBuddyText;

  @NonNull
  public final TextView companionQQText;

  @NonNull
  public final TextView companionWXText;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final TextView searchCancle;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ConstraintLayout searchNoDataLayout;

  @NonNull
  public final ImageView searchX;

  @Bindable
  protected CompanionSearchActivity mActivity;

  /**
   * Parameters follow the fields' alphabetical order, not slot order. For example, searchEt is
   * sixth here but comes from slot 1, so the subclass's argument list must match this order
   * exactly.
   */
  protected ActivityCompanionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companionBuddyText, TextView companionQQText,
      TextView companionWXText, TextView defaultTitle, TextView searchCancle, EditText searchEt,
      RecyclerView searchList, ConstraintLayout searchNoDataLayout, ImageView searchX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companionBuddyText = companionBuddyText;
    this.companionQQText = companionQQText;
    this.companionWXText = companionWXText;
    this.defaultTitle = defaultTitle;
    this.searchCancle = searchCancle;
    this.searchEt = searchEt;
    this.searchList = searchList;
    this.searchNoDataLayout = searchNoDataLayout;
    this.searchX = searchX;
  }

  public abstract void setActivity(@Nullable CompanionSearchActivity activity);

  @Nullable
  public CompanionSearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCompanionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanionSearchBinding>inflateInternal(inflater, R.layout.activity_companion_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root to a hierarchy.
    return ViewDataBinding.<ActivityCompanionSearchBinding>inflateInternal(inflater, R.layout.activity_companion_search, null, false, component);
  }

  public static ActivityCompanionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding for the view if one is stored, or else creates one. The cast
    // assumes the view's layout is activity_companion_search.
    return (ActivityCompanionSearchBinding)bind(component, view, R.layout.activity_companion_search);
  }
}
