/*
 * Declares the typed binding for the activity_ed_journey1 layout, exposing a DragRecyclerView and
 * a TextView plus one bindable EdJourney1Activity variable. Its static inflate and bind helpers
 * pass that layout id to ViewDataBinding. ViewDataBinding creates the concrete subclass, which
 * supplies both views and implements setActivity.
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

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step1.DragRecyclerView;
import com.jalrorel.app.ui.journey.ed.step1.EdJourney1Activity;

public abstract class ActivityEdJourney1Binding extends ViewDataBinding {
  @NonNull
  public final DragRecyclerView dragRecyclerView;

  @NonNull
  public final TextView nextStepTv;

  /**
   * Set only through setActivity in the subclass; getActivity returns null until then.
   */
  @Bindable
  protected EdJourney1Activity mActivity;

  /**
   * Stores the two views handed over by the subclass; _localFieldCount is forwarded unchanged.
   */
  protected ActivityEdJourney1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DragRecyclerView dragRecyclerView, TextView nextStepTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragRecyclerView = dragRecyclerView;
    this.nextStepTv = nextStepTv;
  }

  public abstract void setActivity(@Nullable EdJourney1Activity activity);

  @Nullable
  public EdJourney1Activity getActivity() {
    return mActivity;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityEdJourney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEdJourney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEdJourney1Binding>inflateInternal(inflater, R.layout.activity_ed_journey1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEdJourney1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used and nothing is attached, so the caller must add binding.getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static ActivityEdJourney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEdJourney1Binding>inflateInternal(inflater, R.layout.activity_ed_journey1, null, false, component);
  }

  /**
   * Binds an existing tree with the default component; the cast in the two-argument form holds
   * only for views inflated from activity_ed_journey1.
   */
  public static ActivityEdJourney1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdJourney1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEdJourney1Binding)bind(component, view, R.layout.activity_ed_journey1);
  }
}
