/*
 * Declares the view references and bindable activity for the journey album home layout. These
 * include a RecyclerView list, a SpringView, a HeadView, a ConstraintLayout Group and several
 * image and text views, and the class provides factories that inflate or bind that layout. The
 * component-free inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_journey_album_home_activity. A subclass must implement setActivity.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.nortebex.baselib.ui.HeadView;

import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity;

/**
 * Abstract base: the thirteen view fields are final and assigned once in the constructor, and
 * applying the activity is left to the concrete binding.
 */
public abstract class ActivityJourneyAlbumHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAlbum;

  @NonNull
  public final ImageView albumTitleImg;

  @NonNull
  public final TextView albumTitleTex;

  @NonNull
  public final ImageView associationJourney;

  @NonNull
  public final TextView associationJourneyDescribe;

  @NonNull
  public final TextView associationJourneyTitle;

  /**
   * A ConstraintLayout Group; setting its visibility also sets that of every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView journeyAlbumListView;

  @NonNull
  public final ImageView photoShared;

  @NonNull
  public final TextView photoSharedDescribe;

  @NonNull
  public final TextView photoSharedTitle;

  @NonNull
  public final SpringView springView;

  /**
   * Bindable activity, null until a subclass's setActivity stores one; getActivity reads it
   * directly.
   */
  @Bindable
  protected JourneyAlbumHomeActivity mActivity;

  /**
   * The superclass keeps _bindingComponent, _root and the count of observed local fields; the
   * views are stored unchanged in parameter order.
   */
  protected ActivityJourneyAlbumHomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addAlbum, ImageView albumTitleImg, TextView albumTitleTex,
      ImageView associationJourney, TextView associationJourneyDescribe,
      TextView associationJourneyTitle, Group group, HeadView headView,
      RecyclerView journeyAlbumListView, ImageView photoShared, TextView photoSharedDescribe,
      TextView photoSharedTitle, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlbum = addAlbum;
    this.albumTitleImg = albumTitleImg;
    this.albumTitleTex = albumTitleTex;
    this.associationJourney = associationJourney;
    this.associationJourneyDescribe = associationJourneyDescribe;
    this.associationJourneyTitle = associationJourneyTitle;
    this.group = group;
    this.headView = headView;
    this.journeyAlbumListView = journeyAlbumListView;
    this.photoShared = photoShared;
    this.photoSharedDescribe = photoSharedDescribe;
    this.photoSharedTitle = photoSharedTitle;
    this.springView = springView;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the activity triggers a
   * rebind.
   */
  public abstract void setActivity(@Nullable JourneyAlbumHomeActivity activity);

  @Nullable
  public JourneyAlbumHomeActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ActivityJourneyAlbumHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJourneyAlbumHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyAlbumHomeActivityBinding>inflateInternal(inflater, R.layout.activity_journey_album_home_activity, null, false, component);
  }

  /**
   * With a parent given, attachToRoot decides whether the new root is added to it; layout
   * parameters come from root in either case.
   */
  @NonNull
  public static ActivityJourneyAlbumHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJourneyAlbumHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJourneyAlbumHomeActivityBinding>inflateInternal(inflater, R.layout.activity_journey_album_home_activity, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_journey_album_home_activity; the library result is
   * cast to this type.
   */
  public static ActivityJourneyAlbumHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers passing an explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityJourneyAlbumHomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJourneyAlbumHomeActivityBinding)bind(component, view, R.layout.activity_journey_album_home_activity);
  }
}
