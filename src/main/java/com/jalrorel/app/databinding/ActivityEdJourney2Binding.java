/*
 * Declares the typed binding for the activity_ed_journey2 layout. It exposes twenty-one views,
 * among them AddDestinationView, DragRecyclerViewStep2 and HeadBtn widgets, and one bindable
 * EdJourney2Activity variable. Here the root RelativeLayout is itself a public field, rootRl. The
 * inflate and bind helpers pass the layout id to ViewDataBinding, which creates the concrete
 * subclass that fills every field and implements setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step1.HeadBtn;
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity;
import com.jalrorel.app.ui.journey.ed.step2.widget.AddDestinationView;
import com.jalrorel.app.ui.journey.ed.step2.widget.DragRecyclerViewStep2;

public abstract class ActivityEdJourney2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final ImageView addBtnImg;

  @NonNull
  public final AddDestinationView addDestinationView;

  @NonNull
  public final ImageView alphaDrawIv;

  @NonNull
  public final DragRecyclerViewStep2 dragRecyclerView;

  @NonNull
  public final ImageView finishHeadIv;

  @NonNull
  public final LinearLayout layoutStep3GuideLl;

  @NonNull
  public final RelativeLayout listHeadLl;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final LinearLayout mapLl;

  @NonNull
  public final HeadBtn moveBtn;

  @NonNull
  public final LinearLayout moveBtnLl;

  @NonNull
  public final TextView mqMsgHeadNameTv;

  @NonNull
  public final TextView mqMsgHeadTv;

  @NonNull
  public final TextView mqMsgNameTv;

  @NonNull
  public final TextView mqMsgTv;

  @NonNull
  public final LinearLayout msgHeadLl;

  @NonNull
  public final LinearLayout msgHeadRoot;

  @NonNull
  public final LinearLayout msgLl;

  /**
   * The root of the inflated tree, the same view that getRoot returns, since the subclass fills it
   * from slot 0.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final ImageView shadeIv;

  /**
   * Holds what setActivity last stored; may be null.
   */
  @Bindable
  protected EdJourney2Activity mActivity;

  /**
   * The twenty-one views arrive in alphabetical field order and are stored one to one, so the
   * subclass must pass them in this same order.
   */
  protected ActivityEdJourney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addBtn, ImageView addBtnImg, AddDestinationView addDestinationView,
      ImageView alphaDrawIv, DragRecyclerViewStep2 dragRecyclerView, ImageView finishHeadIv,
      LinearLayout layoutStep3GuideLl, RelativeLayout listHeadLl, LinearLayout listLl, LinearLayout mapLl, HeadBtn moveBtn,
      LinearLayout moveBtnLl, TextView mqMsgHeadNameTv, TextView mqMsgHeadTv, TextView mqMsgNameTv,
      TextView mqMsgTv, LinearLayout msgHeadLl, LinearLayout msgHeadRoot, LinearLayout msgLl,
      RelativeLayout rootRl, ImageView shadeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addBtnImg = addBtnImg;
    this.addDestinationView = addDestinationView;
    this.alphaDrawIv = alphaDrawIv;
    this.dragRecyclerView = dragRecyclerView;
    this.finishHeadIv = finishHeadIv;
    this.layoutStep3GuideLl = layoutStep3GuideLl;
    this.listHeadLl = listHeadLl;
    this.listLl = listLl;
    this.mapLl = mapLl;
    this.moveBtn = moveBtn;
    this.moveBtnLl = moveBtnLl;
    this.mqMsgHeadNameTv = mqMsgHeadNameTv;
    this.mqMsgHeadTv = mqMsgHeadTv;
    this.mqMsgNameTv = mqMsgNameTv;
    this.mqMsgTv = mqMsgTv;
    this.msgHeadLl = msgHeadLl;
    this.msgHeadRoot = msgHeadRoot;
    this.msgLl = msgLl;
    this.rootRl = rootRl;
    this.shadeIv = shadeIv;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setActivity(@Nullable EdJourney2Activity activity);

  @Nullable
  public EdJourney2Activity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's default component and honours attachToRoot as LayoutInflater does.
   */
  @NonNull
  public static ActivityEdJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEdJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEdJourney2Binding>inflateInternal(inflater, R.layout.activity_ed_journey2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEdJourney2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching; the caller places the root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityEdJourney2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEdJourney2Binding>inflateInternal(inflater, R.layout.activity_ed_journey2, null, false, component);
  }

  /**
   * Binds an already inflated activity_ed_journey2 tree with the default component.
   */
  public static ActivityEdJourney2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdJourney2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (ActivityEdJourney2Binding)bind(component, view, R.layout.activity_ed_journey2);
  }
}
