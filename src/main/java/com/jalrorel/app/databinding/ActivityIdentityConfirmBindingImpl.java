/*
 * Concrete binding for the identity confirmation layout. It locates its ten views with
 * mapBindings, passes nine to the superclass and keeps the root ConstraintLayout itself. No value
 * flows into the views: setActivity only stores the activity, onFieldChange observes nothing, and
 * executeBindings merely takes and clears the dirty flags.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityIdentityConfirmBindingImpl extends ActivityIdentityConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for the nine non-root views in slots 1 to 9; three entries use named R ids
     * and the rest numeric ids. Slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296440, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.jalrorel.app.R.id.phoneTitle, 3);
        sViewsWithIds.put(2131297466, 4);
        sViewsWithIds.put(com.jalrorel.app.R.id.line1, 5);
        sViewsWithIds.put(2131298097, 6);
        sViewsWithIds.put(2131298098, 7);
        sViewsWithIds.put(com.jalrorel.app.R.id.line2, 8);
        sViewsWithIds.put(2131297361, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings clears it;
     * invalidateAll sets only 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityIdentityConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, matching the onFieldChange that always returns false;
        // the casts assume each slot holds the listed view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the initial pass, which only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 3, the activity; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.logout.identity.IdentityConfirmActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, since no view reads the activity; the value is
     * kept for getActivity.
     */
    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.logout.identity.IdentityConfirmActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flags under the lock; the local copy is not read afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
