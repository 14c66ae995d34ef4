/*
 * Binds the add-driving fragment layout. The public constructor has mapBindings collect seven
 * slots (the root and six id'd views), and the private constructor casts them into the superclass
 * fields. The fragment variable is stored but not bound to any view, so rebinding only clears
 * mDirtyFlags. mDirtyFlags is read and written under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentAddDrivingBindingImpl extends FragmentAddDrivingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are mapped.
        sIncludes = null;
        // Each id gets a fixed slot after the root's slot 0. For example, drivingSwitchButton is
        // slot 5 and is cast to Switch below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_item_view, 1);
        sViewsWithIds.put(R.id.date_item_view, 2);
        sViewsWithIds.put(R.id.time_item_view, 3);
        sViewsWithIds.put(R.id.drivingUnfoldView, 4);
        sViewsWithIds.put(R.id.drivingSwitchButton, 5);
        sViewsWithIds.put(R.id.add_2_journey, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddDrivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: slot 0 plus slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddDrivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: add_2_journey (slot 6) first and time_item_view
        // (slot 3) last. Each cast must agree with the layout's view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[1]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView) bindings[4]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root as a bound view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Runs after the field initializer, setting the flags to 0x2 and requesting the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the same lock as every other access to mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.fragment and returns false for anything else. A wrong type throws on the
        // cast, and null is allowed.
        if (BR.fragment == variableId) {
            setFragment((com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddDrivingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddDrivingFragment Fragment) {
        // Only the reference is kept; views are not refreshed because of it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears under the lock; with no expressions to evaluate, this is all a rebind does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
