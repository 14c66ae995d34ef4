/*
 * Concrete binding for the companion search layout. The public constructor has the library map the
 * inflated tree into a ten-slot array, with the root in slot 0 and the nine views in slots 1 to 9
 * as listed in sViewsWithIds. The private constructor casts each slot to its widget type and
 * forwards them in the parent's parameter order. One long of dirty bits, read and written under
 * the instance lock, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityCompanionSearchBindingImpl extends ActivityCompanionSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchEt, 1);
        sViewsWithIds.put(R.id.searchX, 2);
        sViewsWithIds.put(R.id.searchCancle, 3);
        sViewsWithIds.put(R.id.defaultTitle, 4);
        sViewsWithIds.put(R.id.companionWXText, 5);
        sViewsWithIds.put(R.id.companionQQText, 6);
        sViewsWithIds.put(R.id.companionBuddyText, 7);
        sViewsWithIds.put(R.id.searchList, 8);
        // The highest slot is 9, so mapBindings below needs a size of 10. A new id would take slot
        // 10 and need that size raised to 11.
        sViewsWithIds.put(R.id.searchNoDataLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ActivityCompanionSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompanionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout. A mismatch, such as slot 1 not being an
        // EditText, throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 sets anything. A value that is not a CompanionSearchActivity throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.bill.fragment.companion.companionsearch.CompanionSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.bill.fragment.companion.companionsearch.CompanionSearchActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to 0 under the lock and nothing else happens. hasPendingBindings
        // then reports false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
