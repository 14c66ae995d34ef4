/*
 * Connects the bill-privacy layout to its fourteen named views. A static table assigns each view
 * id a slot, mapBindings fills the array from the root, and the private constructor casts the
 * slots into the parent's fields. The layout has no data expressions, so the activity is only
 * stored and the dirty-flag cycle just sets and clears one bit.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityBillPrivacyBindingImpl extends ActivityBillPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        // This id comes from com.lihang.R rather than the app's R, so the lookup matches whatever
        // id that resource class assigns.
        sViewsWithIds.put(com.lihang.R.id.title, 2);
        sViewsWithIds.put(R.id.permissionLayout, 3);
        sViewsWithIds.put(R.id.permissionLabel, 4);
        sViewsWithIds.put(R.id.permission, 5);
        sViewsWithIds.put(R.id.permissionLine, 6);
        sViewsWithIds.put(R.id.publicLayout, 7);
        sViewsWithIds.put(R.id.commonLabel, 8);
        sViewsWithIds.put(R.id.common, 9);
        sViewsWithIds.put(R.id.publicLine, 10);
        sViewsWithIds.put(R.id.voteLabel, 11);
        sViewsWithIds.put(R.id.voteChange, 12);
        sViewsWithIds.put(R.id.changeRecordLabel, 13);
        // Slot 0 is the root, and the named views use slots 1 to 14, which gives the array size of
        // 15.
        sViewsWithIds.put(R.id.changeRecord, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBillPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBillPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The slot order here follows the parent's
        // parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used to find the root; setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this layout has, so assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for the activity; any other id returns false.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.bill.fragment.more.privacy.BillPrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrorel.app.ui.bill.fragment.more.privacy.BillPrivacyActivity Activity) {
        // No dirty bit is set and no rebind is requested, since executeBindings writes no views.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; nothing further is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
