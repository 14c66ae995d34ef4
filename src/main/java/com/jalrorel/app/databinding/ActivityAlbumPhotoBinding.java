/*
 * Exposes nine views of R.layout.activity_album_photo, among them a RecyclerView and a SpringView,
 * as final fields and holds a bindable AlbumPhotoActivity. Static inflate and bind methods reach
 * ViewDataBinding with this layout id, and the overloads without a component fill in
 * DataBindingUtil's default. A subclass passes the views up through the protected constructor and
 * implements setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.album.albumphoto.AlbumPhotoActivity;

public abstract class ActivityAlbumPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button albumPhotoDelete;

  @NonNull
  public final RecyclerView albumPhotoListView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightIconCancle;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleX;

  /**
   * Null until the subclass's setActivity stores a value; getActivity returns exactly that.
   */
  @Bindable
  protected AlbumPhotoActivity mActivity;

  protected ActivityAlbumPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button albumPhotoDelete, RecyclerView albumPhotoListView, ImageView leftIcon,
      ImageView rightIcon, TextView rightIconCancle, SpringView springView, TextView title2,
      TextView titleTv, TextView titleX) {
    // Parameters run in alphabetical field order; with four TextViews and two ImageViews, a
    // swapped argument of the same type would still compile but land in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumPhotoDelete = albumPhotoDelete;
    this.albumPhotoListView = albumPhotoListView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightIconCancle = rightIconCancle;
    this.springView = springView;
    this.title2 = title2;
    this.titleTv = titleTv;
    this.titleX = titleX;
  }

  public abstract void setActivity(@Nullable AlbumPhotoActivity activity);

  @Nullable
  public AlbumPhotoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout parameters for the root; attachToRoot also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumPhotoBinding>inflateInternal(inflater, R.layout.activity_album_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so placing the root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAlbumPhotoBinding>inflateInternal(inflater, R.layout.activity_album_photo, null, false, component);
  }

  public static ActivityAlbumPhotoBinding bind(@NonNull View view) {
    // The view should come from activity_album_photo, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlbumPhotoBinding)bind(component, view, R.layout.activity_album_photo);
  }
}
