/*
 * Exposes the photo preview layout's views as public final fields, together with one bindable
 * variable, the preview activity. The inflate overloads build R.layout.activity_photo_preview, and
 * the bind overloads wrap a view already built from it. Each returns the concrete binding that
 * captures the views. setActivity stores the activity, and getActivity returns it.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.album.photopreview.PhotoPreviewActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView photoPreviewAvatar;

  @NonNull
  public final CardView photoPreviewAvatarCard;

  @NonNull
  public final ImageView photoPreviewDelete;

  @NonNull
  public final ImageView photoPreviewDownLoad;

  @NonNull
  public final TextView photoPreviewTime;

  @NonNull
  public final TextView photoPreviewTitle;

  @NonNull
  public final ViewPager2 photoPreviewVP;

  /**
   * Stays null until setActivity stores a value.
   */
  @Bindable
  protected PhotoPreviewActivity mActivity;

  /**
   * Keeps each view handed over by the subclass and passes the count of observable sources through
   * to the base class.
   */
  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView photoPreviewAvatar, CardView photoPreviewAvatarCard,
      ImageView photoPreviewDelete, ImageView photoPreviewDownLoad, TextView photoPreviewTime,
      TextView photoPreviewTitle, ViewPager2 photoPreviewVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.photoPreviewAvatar = photoPreviewAvatar;
    this.photoPreviewAvatarCard = photoPreviewAvatarCard;
    this.photoPreviewDelete = photoPreviewDelete;
    this.photoPreviewDownLoad = photoPreviewDownLoad;
    this.photoPreviewTime = photoPreviewTime;
    this.photoPreviewTitle = photoPreviewTitle;
    this.photoPreviewVP = photoPreviewVP;
  }

  public abstract void setActivity(@Nullable PhotoPreviewActivity activity);

  @Nullable
  public PhotoPreviewActivity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot chooses whether the new tree is added to root. The default binding component is
   * used.
   */
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes this layout's resource id and the caller's arguments
   * straight to the base inflater.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a chosen component. root is null and attachToRoot is
   * false.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding for this layout id, which is cast here to this type.
   */
  @Deprecated
  public static ActivityPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoPreviewBinding)bind(component, view, R.layout.activity_photo_preview);
  }
}
