/*
 * Concrete binding for activity_ed_journey2. A static table maps twenty view ids, given partly as
 * numbers and partly as R.id constants, to slots 1 to 20 of the array that mapBindings fills. Slot
 * 0 holds the root RelativeLayout. The private constructor unpacks those slots into the parent's
 * typed fields. Dirty flags are read and cleared under the lock on this object; setActivity only
 * stores its argument and executeBindings changes no view.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityEdJourney2BindingImpl extends ActivityEdJourney2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers and R.id constants are both view ids used as keys, and the value is the slot;
        // for example R.id.shade_iv goes to slot 20 and becomes shadeIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297274, 1);
        sViewsWithIds.put(2131297219, 2);
        sViewsWithIds.put(2131297326, 3);
        sViewsWithIds.put(2131297316, 4);
        sViewsWithIds.put(2131297317, 5);
        sViewsWithIds.put(R.id.move_btn_ll, 6);
        sViewsWithIds.put(2131297312, 7);
        sViewsWithIds.put(2131296855, 8);
        sViewsWithIds.put(2131297217, 9);
        sViewsWithIds.put(R.id.msg_head_ll, 10);
        sViewsWithIds.put(2131297325, 11);
        sViewsWithIds.put(2131297314, 12);
        sViewsWithIds.put(2131297315, 13);
        sViewsWithIds.put(2131296919, 14);
        sViewsWithIds.put(2131296413, 15);
        sViewsWithIds.put(2131296352, 16);
        sViewsWithIds.put(2131296355, 17);
        sViewsWithIds.put(2131296356, 18);
        sViewsWithIds.put(R.id.layout_step3_guide_ll, 19);
        sViewsWithIds.put(R.id.shade_iv, 20);
    }

    public ActivityEdJourney2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 is the root slot plus the twenty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEdJourney2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: addBtn comes from slot 17,
        // rootRl from slot 0 and shadeIv from slot 20.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddDestinationView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.DragRecyclerViewStep2) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalrorel.app.ui.journey.ed.step1.HeadBtn) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            );
        // The root is reached through rootRl rather than a separate field; its tag is cleared
        // before setRootTag ties this binding to it.
        this.rootRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 replaces the all-ones starting value and leaves a rebind
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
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
            setActivity((com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity) variable);
        }
        else {
            // Ids other than 3 are not handled and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity Activity) {
        // Only the field changes; no dirty bit or rebind request follows.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen in one locked step, so an invalidate from another thread is
            // not lost between them.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
