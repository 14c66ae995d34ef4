/*
 * Concrete binding for activity_ed_journey1. Two view ids map to slots 1 and 2 of a three-entry
 * array filled by mapBindings, with the root LinearLayout in slot 0. Dirty flags use the same
 * locked read-and-clear scheme. executeBindings only clears the flags and setActivity only stores
 * its argument, so bound data never reaches the views.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEdJourney1BindingImpl extends ActivityEdJourney1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 becomes dragRecyclerView and slot 2 becomes nextStepTv in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296855, 1);
        sViewsWithIds.put(2131297366, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEdJourney1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEdJourney1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalrorel.app.ui.journey.ed.step1.DragRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag ties this binding to the root view before the first
        // invalidate.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a pending rebind; hasPendingBindings stays true until
                // executeBindings zeroes the flags.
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
        // 3 is the generated id of the "activity" variable
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.step1.EdJourney1Activity) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step1.EdJourney1Activity Activity) {
        // No dirty bit is set and requestRebind is not called, so storing the activity alone
        // schedules nothing.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
