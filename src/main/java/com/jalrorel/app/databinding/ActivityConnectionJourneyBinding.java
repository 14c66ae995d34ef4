/*
 * Gives typed access to four views of the activity_connection_journey layout: a RecyclerView, a
 * TextView, a HeadView and a SpringView. The static inflate and bind methods pass that layout
 * resource to the data binding library, which builds the concrete subclass and supplies the views
 * to the protected constructor. Callers use the public final fields directly. setActivity, which
 * the subclass implements, stores the owning activity for getActivity to return.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.liaoinstan.springview.widget.SpringView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.album.connectionjourney.ConnectionJourneyActivity;

public abstract class ActivityConnectionJourneyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectionJourneyListView;

  @NonNull
  public final TextView createConJourney;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SpringView springView;

  /**
   * Null until the subclass's setActivity stores a value.
   */
  @Bindable
  protected ConnectionJourneyActivity mActivity;

  /**
   * The list comes first and the SpringView last, matching field-name order. The subclass passes
   * slots 3, 4, 1 and 2 to fit it.
   */
  protected ActivityConnectionJourneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView connectionJourneyListView, TextView createConJourney,
      HeadView headView, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionJourneyListView = connectionJourneyListView;
    this.createConJourney = createConJourney;
    this.headView = headView;
    this.springView = springView;
  }

  public abstract void setActivity(@Nullable ConnectionJourneyActivity activity);

  @Nullable
  public ConnectionJourneyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityConnectionJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityConnectionJourneyBinding>inflateInternal(inflater, R.layout.activity_connection_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectionJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectionJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is left detached and its layout params come from no container.
    return ViewDataBinding.<ActivityConnectionJourneyBinding>inflateInternal(inflater, R.layout.activity_connection_journey, null, false, component);
  }

  public static ActivityConnectionJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectionJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view, or else creates one. The cast assumes the view
    // came from activity_connection_journey.
    return (ActivityConnectionJourneyBinding)bind(component, view, R.layout.activity_connection_journey);
  }
}
