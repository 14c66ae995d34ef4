/*
 * Maps a NestedScrollView-rooted tree into seven slots, passes six of them to the parent's view
 * fields, and keeps a fragment reference set through setVariable or setFragment. Dirty state lives
 * in one long guarded by this object's lock. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class FragmentAddTrainBindingImpl extends FragmentAddTrainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the entries fill slots 1 to 6; one entry is keyed by a raw id
        // rather than an R constant, but it maps the same way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simpleLl, 1);
        sViewsWithIds.put(2131296654, 2);
        sViewsWithIds.put(R.id.date_item_view, 3);
        sViewsWithIds.put(R.id.aircraft_recycler_view, 4);
        sViewsWithIds.put(R.id.unfoldView, 5);
        sViewsWithIds.put(R.id.add2Journey, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAddTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list, e.g. bindings[6]
        // becomes add2Journey and bindings[2] becomes cityItemView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[2]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value left by the field initializer; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves mFragment
        // untouched.
        if (2 == variableId) {
            setFragment((com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrainFragment Fragment) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed to the parent is 0, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step; nothing further reads the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
