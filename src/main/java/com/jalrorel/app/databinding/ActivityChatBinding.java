/*
 * Gives typed access to the views of the activity_chat layout. The static inflate and bind methods
 * pass that layout resource to the data binding library, which creates the concrete subclass and
 * hands the chat layout view to the protected constructor. Callers then use the public field
 * directly. The owning activity can be attached through setActivity, which the subclass
 * implements, and getActivity returns whatever that call last stored, or null before any call.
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

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.chat.ChatActivity;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout mChatLayout;

  /**
   * Only the subclass's setActivity writes this, and getActivity reads it back unchanged.
   */
  @Bindable
  protected ChatActivity mActivity;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout mChatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChatLayout = mChatLayout;
  }

  public abstract void setActivity(@Nullable ChatActivity activity);

  @Nullable
  public ChatActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated four-argument overload with the process-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, or creates one. The cast holds only if the
    // view came from activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
