/*
 * Exposes the fragment_add_food layout's views and a bindable AddFoodFragment variable. Unlike the
 * other layouts, the root LinearLayout is itself a public field, rootLayout. The inflate overloads
 * route through inflateInternal with R.layout.fragment_add_food, and the bind overloads route
 * through ViewDataBinding's bind with that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodFragment;
import com.liaoinstan.springview.widget.SpringView;

public abstract class FragmentAddFoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToJourneyTv;

  /**
   * Field names match the layout ids as written, such as cityDrow for R.id.cityDrow.
   */
  @NonNull
  public final ImageView cityDrow;

  @NonNull
  public final RelativeLayout popupTopView;

  @NonNull
  public final RecyclerView recyclerViewAddFood;

  /**
   * The layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView showCityTv;

  @NonNull
  public final TextView showDrawersTv;

  /**
   * Declared as a LinearLayout even though its name suggests a text view; the subclass casts to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout showTagTv;

  /**
   * A SpringView wrapping the food list; this binding only holds the reference.
   */
  @NonNull
  public final SpringView springViewAddFood;

  /**
   * Backing field for BR.fragment; only the subclass's setFragment writes it.
   */
  @Bindable
  protected AddFoodFragment mFragment;

  /**
   * Receives the views already cast by the subclass, in the same order the fields are declared.
   */
  protected FragmentAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToJourneyTv, ImageView cityDrow, RelativeLayout popupTopView,
      RecyclerView recyclerViewAddFood, LinearLayout rootLayout, TextView showCityTv,
      TextView showDrawersTv, LinearLayout showTagTv, SpringView springViewAddFood) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToJourneyTv = addToJourneyTv;
    this.cityDrow = cityDrow;
    this.popupTopView = popupTopView;
    this.recyclerViewAddFood = recyclerViewAddFood;
    this.rootLayout = rootLayout;
    this.showCityTv = showCityTv;
    this.showDrawersTv = showDrawersTv;
    this.showTagTv = showTagTv;
    this.springViewAddFood = springViewAddFood;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the fragment causes a
   * rebind.
   */
  public abstract void setFragment(@Nullable AddFoodFragment fragment);

  @Nullable
  public AddFoodFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_food; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<FragmentAddFoodBinding>inflateInternal(inflater, R.layout.fragment_add_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentAddFoodBinding>inflateInternal(inflater, R.layout.fragment_add_food, null, false, component);
  }

  public static FragmentAddFoodBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_add_food for the cast to succeed.
    return (FragmentAddFoodBinding)bind(component, view, R.layout.fragment_add_food);
  }
}
