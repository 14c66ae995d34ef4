/*
 * Concrete binding for activity_dynamic_publish. A static table tells mapBindings which slot of a
 * twelve-entry array each view id fills, and the private constructor hands those slots to the
 * parent as typed views. Rebinding is driven by mDirtyFlags, read and written under the lock on
 * this object. setActivity only stores the activity and executeBindings only clears the flags, so
 * no view is updated from bound data.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicPublishBindingImpl extends ActivityDynamicPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices 1 to 11 in the bindings array; slot 0
        // holds the root, which is why mapBindings is sized 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296440, 1);
        sViewsWithIds.put(2131297545, 2);
        sViewsWithIds.put(2131297587, 3);
        sViewsWithIds.put(2131297320, 4);
        sViewsWithIds.put(2131297748, 5);
        sViewsWithIds.put(2131297749, 6);
        sViewsWithIds.put(2131296380, 7);
        sViewsWithIds.put(2131296377, 8);
        sViewsWithIds.put(2131296378, 9);
        sViewsWithIds.put(2131296379, 10);
        sViewsWithIds.put(2131297689, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: address1 comes from slot 8 and back from slot 1,
        // so a new view needs both a table entry and a matching argument here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2, so
                // hasPendingBindings reports work until executeBindings runs.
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
            setActivity((com.jalrorel.app.ui.bill.fragment.dynamic.publish.DynamicPublishActivity) variable);
        }
        else {
            // Any id other than 3 is not handled, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.bill.fragment.dynamic.publish.DynamicPublishActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost between the two; no view is changed afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so false means no rebind is
        // requested.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
