/*
 * Concrete binding for activity_setting. mapBindings scans the root once into a 9-slot array, and
 * the private constructor casts eight of those slots into the parent's ItemLineView, HeadView and
 * TextView fields while keeping slot 0 as the root LinearLayout. Pending work is tracked in a
 * single long, mDirtyFlags, locked on this: invalidateAll sets it and requests a rebind,
 * executeBindings clears it. No view depends on the stored activity, so rebinding changes nothing
 * on screen.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.ui.setting.SettingActivity;
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, values are slots in the bindings array; for example, the entry with
        // value 7 becomes bindings[7], passed on as aboutMeItem.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297017, 1);
        sViewsWithIds.put(2131298162, 2);
        sViewsWithIds.put(2131297023, 3);
        sViewsWithIds.put(2131297871, 4);
        sViewsWithIds.put(2131296663, 5);
        sViewsWithIds.put(2131298080, 6);
        sViewsWithIds.put(2131296290, 7);
        sViewsWithIds.put(2131297246, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: one for the root and one for each of the eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemLineView) bindings[7]
            , (ItemLineView) bindings[5]
            , (HeadView) bindings[1]
            , (ItemLineView) bindings[3]
            , (TextView) bindings[8]
            , (ItemLineView) bindings[4]
            , (ItemLineView) bindings[6]
            , (ItemLineView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag and then calling setRootTag leaves this binding as the root's
        // tag, so the view can be matched back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x2, so
                // hasPendingBindings stays true until the next executeBindings.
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
        // Accepts only id 3; anything else yields false, and a non-SettingActivity value under id
        // 3 throws ClassCastException.
        if (3 == variableId) {
            setActivity((SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SettingActivity Activity) {
        // Stores the activity without setting a dirty bit or calling requestRebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock so a concurrent invalidateAll is not lost between
        // reading and clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
