/*
 * Holds the views of a layout rooted at a FrameLayout. sViewsWithIds assigns 17 ids to slots 1 to
 * 17, mapBindings fills an 18-slot array from the inflated root, and the private constructor
 * passes those slots, cast to their widget types, to the superclass. invalidateAll sets
 * mDirtyFlags and schedules a pass, executeBindings clears it, and hasPendingBindings reports it,
 * all under synchronized(this). The only variable accepted is the BillMoreFragment.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorel.app.R;

public class FragmentBillMoreBindingImpl extends FragmentBillMoreBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root, so numbering begins at 1.
        sViewsWithIds.put(R.id.titlePager, 1);
        sViewsWithIds.put(R.id.downBg, 2);
        sViewsWithIds.put(R.id.nameLabel, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.nameLine, 5);
        sViewsWithIds.put(R.id.budgetLabel, 6);
        sViewsWithIds.put(R.id.budget, 7);
        sViewsWithIds.put(R.id.budgetLine, 8);
        sViewsWithIds.put(R.id.messageLabel, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.messageLine, 11);
        sViewsWithIds.put(R.id.privacyLabel, 12);
        sViewsWithIds.put(R.id.privacy, 13);
        sViewsWithIds.put(R.id.privacyLine, 14);
        sViewsWithIds.put(R.id.copyJourney, 15);
        sViewsWithIds.put(R.id.exitJourney, 16);
        sViewsWithIds.put(R.id.headView, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBillMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 17 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBillMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass parameters, not the slots. budget comes first
        // as bindings[7] because R.id.budget maps to 7, while titlePager, at slot 1, is passed
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.jalrorel.app.ui.bill.fragment.more.view.DrawableCenterButton) bindings[15]
            , (android.view.View) bindings[2]
            , (com.jalrorel.app.ui.bill.fragment.more.view.DrawableCenterButton) bindings[16]
            , (cn.nortebex.baselib.ui.HeadView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the root of the mapped tree.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings has already read from the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind of that view returns it.
        setRootTag(root);
        // Must follow the field assignments so that the first scheduled pass finds every view set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit marks a pass as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "fragment" variable
        if (2 == variableId) {
            setFragment((com.jalrorel.app.ui.bill.fragment.more.BillMoreFragment) variable);
        }
        else {
            // Any other id returns false. A non-null value of another type throws
            // ClassCastException in the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.bill.fragment.more.BillMoreFragment Fragment) {
        // Stores the fragment without setting a dirty bit, so no pass is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost
        // between the two steps. The snapshot drives no view updates.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
