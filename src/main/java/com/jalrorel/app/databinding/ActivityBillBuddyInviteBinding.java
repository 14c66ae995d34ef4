/*
 * Wraps the activity_bill_buddy_invite layout with typed references to a header, a custom tab
 * layout and a ViewPager2. It declares no bindable variable, so it only carries views. Every
 * inflate and bind overload ends in the library call with this layout's resource id.
 */
package com.jalrorel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.fragment.companion.buddy.view.BillBuddyTabLayout;

public abstract class ActivityBillBuddyInviteBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final BillBuddyTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The three views arrive already located. _localFieldCount is handed on to the superclass
   * unchanged.
   */
  protected ActivityBillBuddyInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, BillBuddyTabLayout tabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityBillBuddyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBuddyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityBillBuddyInviteBinding>inflateInternal(inflater, R.layout.activity_bill_buddy_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBuddyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillBuddyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned view has no parent layout parameters.
    return ViewDataBinding.<ActivityBillBuddyInviteBinding>inflateInternal(inflater, R.layout.activity_bill_buddy_invite, null, false, component);
  }

  public static ActivityBillBuddyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBuddyInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bill_buddy_invite layout. The result is
    // cast to this type.
    return (ActivityBillBuddyInviteBinding)bind(component, view, R.layout.activity_bill_buddy_invite);
  }
}
