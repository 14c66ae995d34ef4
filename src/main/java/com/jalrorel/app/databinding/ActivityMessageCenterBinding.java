/*
 * Abstract binding type for the message center screen, keeping final references to a header, a
 * conversation list, four menu views and a system message view, plus a bindable activity. Every
 * static factory ends in ViewDataBinding with the activity_message_center layout: the overloads
 * without a component pass DataBindingUtil's default component. Subclasses store the activity in
 * setActivity and supply the rebinding logic.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.notification.messgae.MessageCenterActivity;
import com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ConversationLayout mConversationLayout;

  @NonNull
  public final MessageCenterMenuView plMenu;

  @NonNull
  public final View sysMessageLl;

  @NonNull
  public final MessageCenterMenuView xdtMenu;

  @NonNull
  public final MessageCenterMenuView xgzMenu;

  @NonNull
  public final MessageCenterMenuView xtxMenu;

  /**
   * Written by the implementing subclass in setActivity and returned by getActivity, so it stays
   * null until an activity is set.
   */
  @Bindable
  protected MessageCenterActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 1 for its LiveData.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, ConversationLayout mConversationLayout, MessageCenterMenuView plMenu,
      View sysMessageLl, MessageCenterMenuView xdtMenu, MessageCenterMenuView xgzMenu,
      MessageCenterMenuView xtxMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.mConversationLayout = mConversationLayout;
    this.plMenu = plMenu;
    this.sysMessageLl = sysMessageLl;
    this.xdtMenu = xdtMenu;
    this.xgzMenu = xgzMenu;
    this.xtxMenu = xtxMenu;
  }

  public abstract void setActivity(@Nullable MessageCenterActivity activity);

  @Nullable
  public MessageCenterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_message_center; a view from another
    // layout does not yield this type.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
