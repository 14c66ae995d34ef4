/*
 * Concrete binding for the scenic info layout. A static table maps eleven ids to slots 1 to 11.
 * The public constructor has mapBindings fill a 12-slot array whose slot 0 is the root
 * RelativeLayout. The private constructor casts the slots in the base class's field order and then
 * clears the root tag. A synchronized dirty-flag word links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityScenicInfoBindingImpl extends ActivityScenicInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must agree with the cast that reads it. For example,
        // R.id.add_to_journey_tv goes to slot 11, and bindings[11] becomes the first base-class
        // argument, a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 1);
        sViewsWithIds.put(R.id.img_num_tv, 2);
        sViewsWithIds.put(R.id.destinationEnName_tv, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.destinationOpentimInfoView, 5);
        sViewsWithIds.put(R.id.html_info_ll, 6);
        sViewsWithIds.put(R.id.scenic_html_info_tv, 7);
        sViewsWithIds.put(R.id.nav_ll, 8);
        sViewsWithIds.put(R.id.aroundListView, 9);
        sViewsWithIds.put(R.id.back_iv, 10);
        sViewsWithIds.put(R.id.add_to_journey_tv, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityScenicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 entries: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScenicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in field order, so the slot indices run 11, 9, 10, 3, and so on. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.jalrorel.app.ui.journey.ed.step2.addDestination.around.AroundListView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root is a RelativeLayout here, so this cast depends on the layout's outermost
        // element being one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to exactly 0x2, so any earlier bits, including the all-ones start
                // value, are dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes the read of the long consistent with the locked writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.activity. A value of the wrong class throws ClassCastException,
        // and null is stored as is.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoActivity Activity) {
        // Does not touch the dirty flags or request a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock. No view update follows from the
        // value read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
