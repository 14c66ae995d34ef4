/*
 * Exposes the photo upload layout's views as public final fields, together with one bindable
 * variable, the upload activity. The views are a header, the upload list, an animation view, and a
 * progress view with its label. The inflate overloads build R.layout.activity_photo_upload, and
 * the bind overloads wrap a view already built from it. Each returns a binding whose fields point
 * at that layout's views.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.album.photoupload.PhotoUploadActivity;
import com.jalrorel.app.ui.album.photoupload.view.UpLoadProgressView;

@SuppressWarnings("unchecked")
public abstract class ActivityPhotoUploadBinding extends ViewDataBinding {

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView photoUpdateListView;

  @NonNull
  public final LottieAnimationView processJsonView;

  @NonNull
  public final UpLoadProgressView processView;

  @NonNull
  public final TextView processViewText;

  /**
   * Stays null until setActivity stores a value. getActivity returns the last value stored.
   */
  @Bindable
  protected PhotoUploadActivity mActivity;

  /**
   * Receives the views found by the subclass and keeps them. _localFieldCount is passed through to
   * the base class.
   */
  protected ActivityPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, RecyclerView photoUpdateListView, LottieAnimationView processJsonView,
      UpLoadProgressView processView, TextView processViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.photoUpdateListView = photoUpdateListView;
    this.processJsonView = processJsonView;
    this.processView = processView;
    this.processViewText = processViewText;
  }

  public abstract void setActivity(@Nullable PhotoUploadActivity activity);

  @Nullable
  public PhotoUploadActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and hands this layout id and the caller's arguments straight to
   * the base inflater.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves placement of the root view to the
   * caller.
   */
  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_photo_upload, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding for this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoUploadBinding)bind(component, view, R.layout.activity_photo_upload);
  }
}
