/*
 * Implements the bill binding by resolving fifteen views once, fourteen with ids plus the root
 * RelativeLayout, into fixed slots and passing them to the base class. A dirty bitmask under the
 * instance lock records whether a rebind is pending. invalidateAll sets it and schedules the pass,
 * and executeBindings clears it without touching any view. The activity variable is stored by
 * setActivity and read by nothing in this class.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityBillBindingImpl extends ActivityBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow the order of these puts. Slot 0 is the root, which is why
        // mapBindings receives 15.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.tabLayoutTop, 2);
        sViewsWithIds.put(R.id.fragmentLayout, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.bottomTravel, 5);
        sViewsWithIds.put(R.id.bottomDynamic, 6);
        sViewsWithIds.put(R.id.bottomJoin, 7);
        sViewsWithIds.put(R.id.bgLayout, 8);
        sViewsWithIds.put(R.id.mask, 9);
        sViewsWithIds.put(R.id.guideDetailsMy, 10);
        sViewsWithIds.put(R.id.guideDetailsOther, 11);
        sViewsWithIds.put(R.id.guideDynamicTop, 12);
        sViewsWithIds.put(R.id.guideDynamicBottom, 13);
        sViewsWithIds.put(R.id.mShareJourneyImgView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts as all ones, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the base constructor's alphabetical parameter. For example,
        // bgLayout takes slot 8, bottomDynamic slot 6 and tabLayout slot 1. If a put above is
        // renumbered, the matching index here must change too.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.jalrorel.app.ui.bill.map.ShareJourneyImgView) bindings[14]
            , (android.view.View) bindings[9]
            , (com.flyco.tablayout.CommonTabLayout) bindings[1]
            , (com.jalrorel.app.ui.bill.TabLayoutTopView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with 0x2 and then asks the library to schedule
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted. Other ids leave the binding unchanged and return
        // false.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.bill.BillActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.bill.BillActivity Activity) {
        // Only assigns the field. The dirty flags stay as they were, so no rebind follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this reset hasPendingBindings returns false, until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
