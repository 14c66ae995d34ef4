/*
 * Typed handles for the activity_personal_details layout, a profile screen built mostly from
 * ItemLineView rows plus a header image, a HeadView and a logout text. It also holds a
 * PersonalDetailsActivity variable. A subclass passes the eighteen views into the constructor,
 * which fixes them in final fields. Static inflate and bind overloads route through
 * ViewDataBinding with the default or a supplied binding component. setActivity is abstract,
 * leaving storage of the value to the subclass.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView;
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ItemLineView birthdayItemView;

  /**
   * Declared as plain View, unlike the neighbouring ItemLineView rows, so only the base View API
   * is available through this handle.
   */
  @NonNull
  public final View cityItemView;

  @NonNull
  public final LinearLayout grxxLl;

  @NonNull
  public final RelativeLayout headImgRl;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ItemLineView locationItemView;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final ItemLineView nickNameItemView;

  @NonNull
  public final ItemLineView occupationItemView;

  @NonNull
  public final ItemLineView phoneItemView;

  @NonNull
  public final ItemLineView qqChatItemView;

  @NonNull
  public final ItemLineView sexItemView;

  @NonNull
  public final ItemLineView signatureItemView;

  @NonNull
  public final TextView titlesTv;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library, set up through that widget's
   * API.
   */
  @NonNull
  public final CircleImageView userHeadImgIv;

  @NonNull
  public final ItemLineView userIdItemView;

  @NonNull
  public final ItemLineView weChatItemView;

  @NonNull
  public final LinearLayout zhglLl;

  @Bindable
  protected PersonalDetailsActivity mActivity;

  protected ActivityPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLineView birthdayItemView, View cityItemView, LinearLayout grxxLl,
      RelativeLayout headImgRl, HeadView headView, ItemLineView locationItemView,
      TextView logoutBtn, ItemLineView nickNameItemView, ItemLineView occupationItemView,
      ItemLineView phoneItemView, ItemLineView qqChatItemView, ItemLineView sexItemView,
      ItemLineView signatureItemView, TextView titlesTv, CircleImageView userHeadImgIv,
      ItemLineView userIdItemView, ItemLineView weChatItemView, LinearLayout zhglLl) {
    // The eighteen handles are assigned only here, so parameter order must match what the subclass
    // passes. Several share the ItemLineView type, so a swap would compile yet bind the wrong
    // rows.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayItemView = birthdayItemView;
    this.cityItemView = cityItemView;
    this.grxxLl = grxxLl;
    this.headImgRl = headImgRl;
    this.headView = headView;
    this.locationItemView = locationItemView;
    this.logoutBtn = logoutBtn;
    this.nickNameItemView = nickNameItemView;
    this.occupationItemView = occupationItemView;
    this.phoneItemView = phoneItemView;
    this.qqChatItemView = qqChatItemView;
    this.sexItemView = sexItemView;
    this.signatureItemView = signatureItemView;
    this.titlesTv = titlesTv;
    this.userHeadImgIv = userHeadImgIv;
    this.userIdItemView = userIdItemView;
    this.weChatItemView = weChatItemView;
    this.zhglLl = zhglLl;
  }

  /**
   * The subclass decides how the activity is stored.
   */
  public abstract void setActivity(@Nullable PersonalDetailsActivity activity);

  @Nullable
  public PersonalDetailsActivity getActivity() {
    // Returns null until setActivity has supplied a value.
    return mActivity;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes its layout params.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated detached; the caller must attach it.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, null, false, component);
  }

  public static ActivityPersonalDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_personal_details.
    return (ActivityPersonalDetailsBinding)bind(component, view, R.layout.activity_personal_details);
  }
}
