/*
 * Gives typed access to the item_message_new_together layout, which exposes eleven final views.
 * These are three text-view buttons (accept, accepted and detail), the deleteLl LinearLayout, the
 * circular avatar, and six text views for date, join name, join start, join type, name and tour
 * description. It has no bindable variables, so calling code sets text, visibility and click
 * handlers on these fields. The inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads cast the binding for a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageNewTogetherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnAccepted;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJoinName;

  @NonNull
  public final TextView tvJoinStart;

  @NonNull
  public final TextView tvJoinType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTourDes;

  /**
   * The parameters follow the alphabetical order of the field names, and the concrete subclass
   * matches this order when it passes its slots. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemMessageNewTogetherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, TextView btnAccepted, TextView btnDetail, LinearLayout deleteLl,
      CircleImageView ivHead, TextView tvDate, TextView tvJoinName, TextView tvJoinStart,
      TextView tvJoinType, TextView tvName, TextView tvTourDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnAccepted = btnAccepted;
    this.btnDetail = btnDetail;
    this.deleteLl = deleteLl;
    this.ivHead = ivHead;
    this.tvDate = tvDate;
    this.tvJoinName = tvJoinName;
    this.tvJoinStart = tvJoinStart;
    this.tvJoinType = tvJoinType;
    this.tvName = tvName;
    this.tvTourDes = tvTourDes;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemMessageNewTogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewTogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewTogetherBinding>inflateInternal(inflater, R.layout.item_message_new_together, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root are ignored and the returned view is
   * detached.
   */
  @NonNull
  public static ItemMessageNewTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewTogetherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewTogetherBinding>inflateInternal(inflater, R.layout.item_message_new_together, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_message_new_together.
   */
  public static ItemMessageNewTogetherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and this layout id to ViewDataBinding.bind.
   */
  @Deprecated
  public static ItemMessageNewTogetherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageNewTogetherBinding)bind(component, view, R.layout.item_message_new_together);
  }
}
