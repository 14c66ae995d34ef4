/*
 * Holds the views of a layout rooted at a RelativeLayout. sViewsWithIds gives each of the 14
 * identified views a slot from 1 to 14, and mapBindings fills a 15-slot array from the inflated
 * root. The private constructor hands the slots to the superclass. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is nonzero. setVariable accepts only the fragment
 * variable, which setFragment just stores.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorel.app.R;

public class FragmentBillDynamicBindingImpl extends FragmentBillDynamicBinding  {

    /**
     * No included layouts are declared, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 always holds the root.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.zhanwei, 3);
        sViewsWithIds.put(R.id.num, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarBack, 6);
        sViewsWithIds.put(R.id.toolbarRight, 7);
        sViewsWithIds.put(R.id.springView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.publishLayout, 10);
        sViewsWithIds.put(R.id.publishImg, 11);
        sViewsWithIds.put(R.id.publishDes, 12);
        sViewsWithIds.put(R.id.process, 13);
        sViewsWithIds.put(R.id.processJsonView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBillDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed: the 14 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBillDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. num is passed third
        // as bindings[4] because R.id.num maps to 4, while zhanwei, at slot 3, comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.liaoinstan.springview.widget.SpringView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root view is taken from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(root);
        // Called after every field is assigned so that the scheduled first pass sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single nonzero bit, which is enough for hasPendingBindings to return
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending.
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
            setFragment((com.jalrorel.app.ui.bill.fragment.dynamic.BillDynamicFragment) variable);
        }
        else {
            // Unknown ids return false. A non-null value that is not a BillDynamicFragment throws
            // ClassCastException in the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.bill.fragment.dynamic.BillDynamicFragment Fragment) {
        // Only keeps the reference and marks nothing dirty.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is never a change to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state. No view is updated from the
        // snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
