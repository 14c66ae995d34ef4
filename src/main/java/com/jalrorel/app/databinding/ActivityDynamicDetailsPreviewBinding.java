/*
 * Binds the activity_dynamic_details_preview layout: a back and a download icon, an avatar, name,
 * count and time texts, and a ViewPager2, together with one bindable DynamicDetailsPreviewActivity
 * value. Static inflate and bind factories obtain the binding through ViewDataBinding using this
 * layout's id, and callers then use the public view fields. The subclass implements setActivity
 * and resolves the views it passes to the constructor.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.DynamicDetailsPreviewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDynamicDetailsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView downLoad;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Whatever setActivity last stored, null by default, and returned as-is by getActivity.
   */
  @Bindable
  protected DynamicDetailsPreviewActivity mActivity;

  /**
   * Stores the seven resolved views, matched to fields by parameter position, so callers must keep
   * this order.
   */
  protected ActivityDynamicDetailsPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView downLoad, CircleImageView itemImg,
      TextView itemName, TextView itemNum, TextView itemTime, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.downLoad = downLoad;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
    this.vp = vp;
  }

  public abstract void setActivity(@Nullable DynamicDetailsPreviewActivity activity);

  @Nullable
  public DynamicDetailsPreviewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDynamicDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates; the layout joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; otherwise identical to the three-argument
    // form.
    return ViewDataBinding.<ActivityDynamicDetailsPreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_details_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container or set it as content.
    return ViewDataBinding.<ActivityDynamicDetailsPreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_details_preview, null, false, component);
  }

  public static ActivityDynamicDetailsPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailsPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_dynamic_details_preview or the cast will not match this
    // binding type.
    return (ActivityDynamicDetailsPreviewBinding)bind(component, view, R.layout.activity_dynamic_details_preview);
  }
}
