/*
 * Exposes the views of the activity_ed_nick_name layout as typed fields and carries an optional
 * EdNickNameActivity reference for layout expressions. Static inflate overloads create a new tree,
 * and bind overloads wrap an existing one. Both resolve to ViewDataBinding helpers with this
 * layout id and return the concrete subclass, which fills the fields through the constructor.
 * setActivity is left to that subclass, which writes mActivity; getActivity reads it back and
 * returns null until it is set.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.personalDetails.ed.EdNickNameActivity;

public abstract class ActivityEdNickNameBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText edEditText;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected EdNickNameActivity mActivity;

  /**
   * The view arguments arrive in alphabetical order of their field names, and the subclass must
   * pass them in that same order.
   */
  protected ActivityEdNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, EditText edEditText, ImageView leftBack, TextView rightTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.edEditText = edEditText;
    this.leftBack = leftBack;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  public abstract void setActivity(@Nullable EdNickNameActivity activity);

  @Nullable
  public EdNickNameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEdNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEdNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding using this layout id; the default-component overloads above
    // feed into this one.
    return ViewDataBinding.<ActivityEdNickNameBinding>inflateInternal(inflater, R.layout.activity_ed_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEdNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEdNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEdNickNameBinding>inflateInternal(inflater, R.layout.activity_ed_nick_name, null, false, component);
  }

  public static ActivityEdNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_ed_nick_name; the cast assumes the helper
    // returns a binding for that layout.
    return (ActivityEdNickNameBinding)bind(component, view, R.layout.activity_ed_nick_name);
  }
}
