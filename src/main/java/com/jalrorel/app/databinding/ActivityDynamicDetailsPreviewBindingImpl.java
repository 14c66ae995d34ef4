/*
 * Concrete binding for activity_dynamic_details_preview. The public constructor has mapBindings
 * fill an eight-slot array from the root view using the id table below, and the private
 * constructor casts each slot into the matching parent field. A single dirty-flag long, guarded by
 * the instance lock, tracks whether a rebind is pending, and the activity is the only variable
 * accepted.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicDetailsPreviewBindingImpl extends ActivityDynamicDetailsPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7; slot 0 is the root ConstraintLayout, giving the array size
        // 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // view resource ids mapped to their binding indexes
        sViewsWithIds.put(2131296440, 1);
        sViewsWithIds.put(2131297112, 2);
        sViewsWithIds.put(2131298132, 3);
        sViewsWithIds.put(2131297106, 4);
        sViewsWithIds.put(2131297111, 5);
        sViewsWithIds.put(2131297114, 6);
        sViewsWithIds.put(2131296851, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDynamicDetailsPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map out of order: back is slot 1, downLoad slot 7, vp slot 3 and itemImg slot 4;
        // the zero means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can then attach this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings reports true until the next
                // executeBindings.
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
            // Succeeds only for id 3; any other id makes the method return false.
            setActivity((com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.DynamicDetailsPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.DynamicDetailsPreviewActivity Activity) {
        // Stores the value without touching mDirtyFlags.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen atomically under the lock; after this hasPendingBindings
            // returns false, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
