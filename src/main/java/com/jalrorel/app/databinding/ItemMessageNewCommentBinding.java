/*
 * Gives typed access to the views of the item_message_new_comment layout, including a cover image
 * inside a CardView, a circular head image from the CircleImageView library, and name, date and
 * description texts. Unlike the item bindings that carry a bean, it declares no bindable variable
 * and no setter, so callers fill the views directly through these fields. The inflate and bind
 * overloads resolve the default component where none is given and then pass
 * R.layout.item_message_new_comment to ViewDataBinding.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageNewCommentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCover;

  @NonNull
  public final ImageView ivCover;

  /**
   * CircleImageView, not a plain ImageView, so a subclass must pass that type here.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTourDes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Despite its name, the field is typed as a TextView, and callers can use it as one.
   */
  @NonNull
  public final TextView viewLine;

  /**
   * Fields are copied in parameter order; a subclass passing two TextViews in swapped order would
   * compile but mislabel them.
   */
  protected ItemMessageNewCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewCover, ImageView ivCover, CircleImageView ivHead,
      LinearLayout llName, TextView tvDate, TextView tvTourDes, TextView tvUserName,
      TextView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCover = cardViewCover;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.llName = llName;
    this.tvDate = tvDate;
    this.tvTourDes = tvTourDes;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemMessageNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true; otherwise root contributes layout
    // parameters alone.
    return ViewDataBinding.<ItemMessageNewCommentBinding>inflateInternal(inflater, R.layout.item_message_new_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemMessageNewCommentBinding>inflateInternal(inflater, R.layout.item_message_new_comment, null, false, component);
  }

  public static ItemMessageNewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageNewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_message_new_comment.
    return (ItemMessageNewCommentBinding)bind(component, view, R.layout.item_message_new_comment);
  }
}
