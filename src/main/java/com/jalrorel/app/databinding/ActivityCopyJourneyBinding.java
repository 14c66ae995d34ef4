/*
 * Gives typed access to the views of the activity_copy_journey layout and holds one bindable
 * value, the CopyJourneyActivity. Callers get an instance from a static inflate or bind factory,
 * all of which pass this layout's resource id to ViewDataBinding, and then read the public view
 * fields directly. A concrete subclass implements setActivity and supplies the view references
 * through the protected constructor.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity;

public abstract class ActivityCopyJourneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyDescription;

  @NonNull
  public final TextView copyTitle;

  @NonNull
  public final ImageView gotoCheck;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView pagerView;

  @NonNull
  public final LottieAnimationView processJsonView;

  /**
   * Holds whatever setActivity last stored, possibly null; getActivity hands it back unchanged.
   */
  @Bindable
  protected CopyJourneyActivity mActivity;

  /**
   * Receives views the subclass has already resolved and keeps them in final fields, so each field
   * points at the same view for the life of the binding.
   */
  protected ActivityCopyJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyDescription, TextView copyTitle, ImageView gotoCheck, HeadView headView,
      ImageView pagerView, LottieAnimationView processJsonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyDescription = copyDescription;
    this.copyTitle = copyTitle;
    this.gotoCheck = gotoCheck;
    this.headView = headView;
    this.pagerView = pagerView;
    this.processJsonView = processJsonView;
  }

  public abstract void setActivity(@Nullable CopyJourneyActivity activity);

  @Nullable
  public CopyJourneyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCopyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload; with
    // attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyJourneyBinding>inflateInternal(inflater, R.layout.activity_copy_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached and no
    // parent layout parameters are applied.
    return ViewDataBinding.<ActivityCopyJourneyBinding>inflateInternal(inflater, R.layout.activity_copy_journey, null, false, component);
  }

  public static ActivityCopyJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that must already have been inflated from activity_copy_journey, then
    // narrows the result to this type.
    return (ActivityCopyJourneyBinding)bind(component, view, R.layout.activity_copy_journey);
  }
}
