/*
 * Connects the bill-buddy invite layout to its view references. A static table maps three view ids
 * to slots in the array that mapBindings fills from the root, and the private constructor hands
 * those slots to the parent binding as a HeadView, a BillBuddyTabLayout and a ViewPager2. No data
 * expressions are bound, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityBillBuddyInviteBindingImpl extends ActivityBillBuddyInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root LinearLayout, so named views start at 1. The size 4 passed to
        // mapBindings must cover the highest slot used here, 3.
        sViewsWithIds.put(R.id.headView, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vp2, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBillBuddyInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillBuddyInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no LiveData or observable is watched. The cast order must match
        // the parent constructor's parameters: HeadView, then tab layout, then pager.
        super(bindingComponent, root, 0
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (com.jalrorel.app.ui.bill.fragment.companion.buddy.view.BillBuddyTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by 0x1, the
                // only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; with no expressions, nothing else is done with
            // the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
