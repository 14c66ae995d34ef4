/*
 * Exposes the views of the activity_dynamic_details layout, among them a toolbar with back,
 * attention, message and more icons, a list inside a SpringView, an InputLayout with a button, a
 * favourite count and a Lottie view, plus one bindable DynamicDetailsActivity value. Callers
 * create it with a static inflate or bind factory that hands this layout's id to ViewDataBinding.
 * The abstract setActivity is supplied by a subclass, which also resolves every view and passes
 * them to the protected constructor.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView favoriteNum;

  @NonNull
  public final ImageView heartBtn;

  @NonNull
  public final InputLayout inputLayout;

  @NonNull
  public final Button inputLayoutButton;

  @NonNull
  public final LottieAnimationView processJsonView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView toolbarAttention;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final CircleImageView toolbarImg;

  @NonNull
  public final ImageView toolbarMessage;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final TextView userName;

  /**
   * Marked bindable and readable through getActivity; it stays null until setActivity stores a
   * value.
   */
  @Bindable
  protected DynamicDetailsActivity mActivity;

  /**
   * Takes fifteen views in a fixed order and stores each in a final field; the subclass must pass
   * them in exactly this parameter order, since each argument is assigned to the matching field by
   * position.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bgLayout, TextView favoriteNum, ImageView heartBtn,
      InputLayout inputLayout, Button inputLayoutButton, LottieAnimationView processJsonView,
      RecyclerView recyclerView, SpringView springView, LinearLayout toolbar,
      ImageView toolbarAttention, ImageView toolbarBack, CircleImageView toolbarImg,
      ImageView toolbarMessage, ImageView toolbarMore, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.favoriteNum = favoriteNum;
    this.heartBtn = heartBtn;
    this.inputLayout = inputLayout;
    this.inputLayoutButton = inputLayoutButton;
    this.processJsonView = processJsonView;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.toolbar = toolbar;
    this.toolbarAttention = toolbarAttention;
    this.toolbarBack = toolbarBack;
    this.toolbarImg = toolbarImg;
    this.toolbarMessage = toolbarMessage;
    this.toolbarMore = toolbarMore;
    this.userName = userName;
  }

  public abstract void setActivity(@Nullable DynamicDetailsActivity activity);

  @Nullable
  public DynamicDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the explicit-component overloads are deprecated, so new
    // callers use this form or the single-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dynamic_details under root, attaching it only when attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_dynamic_details and casts the binding found or created
    // for it to this type.
    return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
  }
}
