/*
 * Concrete binding for activity_copy_journey. The constructor lets mapBindings walk the root view
 * and drop each view whose id is in sViewsWithIds into one slot of a seven-element array, then
 * passes those slots to the parent as its typed fields. One long, mDirtyFlags, guarded by the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCopyJourneyBindingImpl extends ActivityCopyJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because the root layout takes it, so the indexes mapped here run
        // from 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // view resource ids mapped to their binding indexes
        sViewsWithIds.put(2131297006, 1);
        sViewsWithIds.put(2131297529, 2);
        sViewsWithIds.put(2131296742, 3);
        sViewsWithIds.put(2131296956, 4);
        sViewsWithIds.put(2131296740, 5);
        sViewsWithIds.put(2131297430, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCopyJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCopyJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: the view mapped to index 5 becomes copyDescription and
        // the one mapped to 1 becomes headView. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the view, so the
        // binding can later be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true until
                // executeBindings resets the flags to 0.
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
        // 3 is the id of the "activity" binding variable
        if (3 == variableId) {
            // Any other id leaves variableSet false, telling the caller this layout has no such
            // variable.
            setActivity((com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock makes hasPendingBindings report false afterwards; no view
            // is written in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
