/*
 * Gives typed access to the eleven id-bearing views of activity_message_board and holds a bindable
 * MessageBoardActivity reference. The views include a collapsing app bar with a toolbar, a
 * SpringView wrapping a RecyclerView, and an InputLayout with a separate button. The static
 * factories inflate or bind the layout through the base ViewDataBinding using
 * R.layout.activity_message_board, and return the concrete subclass for that layout. The view
 * fields are final and assigned once; afterwards only the activity reference can change, through
 * the subclass's setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.MessageBoardActivity;

public abstract class ActivityMessageBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bgBottom;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final InputLayout inputLayout;

  @NonNull
  public final Button inputLayoutButton;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final TextView zhanwei;

  /**
   * Starts null. getActivity reads it, and only the subclass's setActivity writes it.
   */
  @Bindable
  protected MessageBoardActivity mActivity;

  /**
   * Receives all eleven views, already found and cast by the subclass, and stores each one in its
   * matching final field. No lookup happens here, so the fields hold exactly what was passed in,
   * nulls included.
   */
  protected ActivityMessageBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout bgBottom,
      CollapsingToolbarLayout collapsingToolbarLayout, InputLayout inputLayout,
      Button inputLayoutButton, TextView num, RecyclerView recyclerView, SpringView springView,
      Toolbar toolbar, ImageView wx, TextView zhanwei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bgBottom = bgBottom;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.inputLayout = inputLayout;
    this.inputLayoutButton = inputLayoutButton;
    this.num = num;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.toolbar = toolbar;
    this.wx = wx;
    this.zhanwei = zhanwei;
  }

  public abstract void setActivity(@Nullable MessageBoardActivity activity);

  @Nullable
  public MessageBoardActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred entry point. It adds DataBindingUtil's default component and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_message_board under the given parent and returns the
    // binding created for it. When attachToRoot is true, the new tree is also added to that
    // parent.
    return ViewDataBinding.<ActivityMessageBoardBinding>inflateInternal(inflater, R.layout.activity_message_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has to be attached
    // by the caller, for example with setContentView.
    return ViewDataBinding.<ActivityMessageBoardBinding>inflateInternal(inflater, R.layout.activity_message_board, null, false, component);
  }

  public static ActivityMessageBoardBinding bind(@NonNull View view) {
    // Uses the default component, so most callers need only the root view of an already inflated
    // activity_message_board.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (ActivityMessageBoardBinding)bind(component, view, R.layout.activity_message_board);
  }
}
