/*
 * Gives typed access to the item_message_new_dynamic layout through five final view fields: a
 * cover ImageView, a circular avatar, and text views for the travel name, date and name. It has no
 * bindable variables, so callers set content on these fields directly. All inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast the binding
 * for a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageNewDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView travelNameTv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the concrete subclass passes 0. Each
   * view is assigned once here and never changes.
   */
  protected ItemMessageNewDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CircleImageView ivHead, TextView travelNameTv, TextView tvDate,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.travelNameTv = travelNameTv;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * When root is given it supplies layout parameters, and it becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemMessageNewDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewDynamicBinding>inflateInternal(inflater, R.layout.item_message_new_dynamic, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root element are ignored and the returned
   * view is detached.
   */
  @NonNull
  public static ItemMessageNewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewDynamicBinding>inflateInternal(inflater, R.layout.item_message_new_dynamic, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_message_new_dynamic.
   */
  public static ItemMessageNewDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageNewDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageNewDynamicBinding)bind(component, view, R.layout.item_message_new_dynamic);
  }
}
