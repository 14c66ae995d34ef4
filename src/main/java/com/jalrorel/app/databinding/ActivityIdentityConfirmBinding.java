/*
 * Declares the view references and the bindable activity for the identity confirmation layout, and
 * offers static factories that inflate that layout or bind an existing view to it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_identity_confirm. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setActivity, while getActivity
 * returns the stored field.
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
import com.jalrorel.app.ui.logout.identity.IdentityConfirmActivity;

/**
 * Abstract, so the concrete subclass decides how the activity variable is applied; the nine view
 * fields are final and set once by the constructor.
 */
public abstract class ActivityIdentityConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText verify;

  @NonNull
  public final TextView verifyBtn;

  /**
   * Bindable field read by getActivity and written by the subclass's setActivity; it stays null
   * until one is set.
   */
  @Bindable
  protected IdentityConfirmActivity mActivity;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; each
   * view argument is stored as given.
   */
  protected ActivityIdentityConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View line1, View line2, ImageView next, TextView phone, TextView phoneTitle,
      TextView title, EditText verify, TextView verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.line1 = line1;
    this.line2 = line2;
    this.next = next;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.title = title;
    this.verify = verify;
    this.verifyBtn = verifyBtn;
  }

  public abstract void setActivity(@Nullable IdentityConfirmActivity activity);

  @Nullable
  public IdentityConfirmActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityConfirmBinding>inflateInternal(inflater, R.layout.activity_identity_confirm, null, false, component);
  }

  @NonNull
  public static ActivityIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityConfirmBinding>inflateInternal(inflater, R.layout.activity_identity_confirm, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from activity_identity_confirm; the library result is cast to
   * this type.
   */
  public static ActivityIdentityConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentityConfirmBinding)bind(component, view, R.layout.activity_identity_confirm);
  }
}
