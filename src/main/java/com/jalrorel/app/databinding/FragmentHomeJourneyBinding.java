/*
 * Abstract binding for R.layout.fragment_home_journey that exposes nineteen views as final fields,
 * plus a bindable HomeJourneyFragment. The views are two RecyclerViews, two FrameLayouts, a
 * RelativeLayout, two LinearLayouts, eight TextViews, an ImageView and three plain Views. The
 * concrete subclass passes all nineteen into the constructor in a fixed parameter order. Static
 * inflate and bind overloads create or attach the binding through ViewDataBinding with this layout
 * id, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.HomeJourneyFragment;

public abstract class FragmentHomeJourneyBinding extends ViewDataBinding {
  /**
   * In the subclass this ImageView comes from slot 10, although it is the first constructor
   * parameter.
   */
  @NonNull
  public final ImageView changeState;

  @NonNull
  public final TextView consumeMoneyTv;

  @NonNull
  public final TextView dayTv;

  /**
   * Slot 1 in the subclass, the first id after the root.
   */
  @NonNull
  public final RelativeLayout hasJourneyRoot;

  /**
   * Typed as a plain View, like leftBackView and rightBackView, so only View methods apply without
   * a cast.
   */
  @NonNull
  public final View hasJourneyRootBackGround;

  @NonNull
  public final LinearLayout journeyExampleContent;

  @NonNull
  public final TextView journeyExamplePlace;

  @NonNull
  public final TextView journeyExampleTitle;

  @NonNull
  public final View leftBackView;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final LinearLayout noJourneyRoot;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final TextView partnerCountT;

  /**
   * Filled from slot 6; recyclerViewJourneyHRoot below comes from slot 5.
   */
  @NonNull
  public final RecyclerView recyclerViewJourneyH;

  @NonNull
  public final FrameLayout recyclerViewJourneyHRoot;

  /**
   * Filled from slot 8; recyclerViewJourneyVRoot below comes from slot 7.
   */
  @NonNull
  public final RecyclerView recyclerViewJourneyV;

  @NonNull
  public final FrameLayout recyclerViewJourneyVRoot;

  @NonNull
  public final View rightBackView;

  @NonNull
  public final TextView startJourneyTv;

  @Bindable
  protected HomeJourneyFragment mFragment;

  /**
   * Several neighbouring parameters share a type (eight TextViews, three Views, two of each layout
   * and list type), so a caller that swaps two of them still compiles but binds each field to the
   * wrong view.
   */
  protected FragmentHomeJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeState, TextView consumeMoneyTv, TextView dayTv, RelativeLayout hasJourneyRoot,
      View hasJourneyRootBackGround, LinearLayout journeyExampleContent,
      TextView journeyExamplePlace, TextView journeyExampleTitle, View leftBackView,
      TextView monthTv, LinearLayout noJourneyRoot, TextView pageTv, TextView partnerCountT,
      RecyclerView recyclerViewJourneyH, FrameLayout recyclerViewJourneyHRoot,
      RecyclerView recyclerViewJourneyV, FrameLayout recyclerViewJourneyVRoot, View rightBackView,
      TextView startJourneyTv) {
    // Only the component, root and local field count go up to ViewDataBinding; the views are kept
    // in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeState = changeState;
    this.consumeMoneyTv = consumeMoneyTv;
    this.dayTv = dayTv;
    this.hasJourneyRoot = hasJourneyRoot;
    this.hasJourneyRootBackGround = hasJourneyRootBackGround;
    this.journeyExampleContent = journeyExampleContent;
    this.journeyExamplePlace = journeyExamplePlace;
    this.journeyExampleTitle = journeyExampleTitle;
    this.leftBackView = leftBackView;
    this.monthTv = monthTv;
    this.noJourneyRoot = noJourneyRoot;
    this.pageTv = pageTv;
    this.partnerCountT = partnerCountT;
    this.recyclerViewJourneyH = recyclerViewJourneyH;
    this.recyclerViewJourneyHRoot = recyclerViewJourneyHRoot;
    this.recyclerViewJourneyV = recyclerViewJourneyV;
    this.recyclerViewJourneyVRoot = recyclerViewJourneyVRoot;
    this.rightBackView = rightBackView;
    this.startJourneyTv = startJourneyTv;
  }

  public abstract void setFragment(@Nullable HomeJourneyFragment fragment);

  @Nullable
  public HomeJourneyFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeJourneyBinding>inflateInternal(inflater, R.layout.fragment_home_journey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentHomeJourneyBinding>inflateInternal(inflater, R.layout.fragment_home_journey, null, false, component);
  }

  public static FragmentHomeJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another class.
    return (FragmentHomeJourneyBinding)bind(component, view, R.layout.fragment_home_journey);
  }
}
