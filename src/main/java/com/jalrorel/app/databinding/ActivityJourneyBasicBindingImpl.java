/*
 * Creates the activity_journey_basic binding by walking the inflated LinearLayout tree once. The
 * root and nine views with ids are placed into slots, and each is cast to the type the parent
 * constructor expects. No view is bound to an expression, so executeBindings simply clears the
 * dirty flags that invalidateAll sets. setVariable recognizes only id 3, for the
 * JourneyBasicActivity, and setActivity stores it.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityJourneyBasicBindingImpl extends ActivityJourneyBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids follow in list order, so mapBindings is given 10 slots.
        // For example, R.id.day goes to slot 7 and becomes the day field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBgImg, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.destinationText, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.dayLess, 6);
        sViewsWithIds.put(R.id.day, 7);
        sViewsWithIds.put(R.id.dayAdd, 8);
        sViewsWithIds.put(R.id.createBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ActivityJourneyBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityJourneyBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered into field-name order: backIv from slot 2 comes first and
        // titleBgImg from slot 1 comes last. createBtn must inflate as a Button or its cast
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means every binding is stale; it stays set until executeBindings runs.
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
        // Only id 3 maps to a setter; other ids return false.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.basic.JourneyBasicActivity Activity) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The swap happens under the lock shared with invalidateAll and hasPendingBindings. The
        // local copy has no further use because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
