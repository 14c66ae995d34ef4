/*
 * Concrete binding for activity_search_site. The public constructor lets mapBindings walk the root
 * view once into an 11-slot array, and the private constructor hands each slot to the parent's
 * typed fields. A single dirty-flag word, guarded by synchronized(this), drives the rebind cycle:
 * invalidateAll marks it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * takes and clears it. The activity variable is only stored, so a rebind writes no view.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.ui.site.search.SearchSiteActivity;

public class ActivitySearchSiteBindingImpl extends ActivitySearchSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is the bindings slot that view lands in; slot 0 is
        // kept for the root. For example, the entry with value 3 fills bindings[3], which the
        // private constructor passes on as cityTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(2131296700, 2);
        sViewsWithIds.put(2131296661, 3);
        sViewsWithIds.put(2131297725, 4);
        sViewsWithIds.put(2131296665, 5);
        sViewsWithIds.put(2131296869, 6);
        sViewsWithIds.put(2131297022, 7);
        sViewsWithIds.put(2131296666, 8);
        sViewsWithIds.put(2131297351, 9);
        sViewsWithIds.put(2131296867, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySearchSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[9]
            , (EditText) bindings[4]
            );
        // The root's layout tag is only needed by mapBindings; clearing it and then calling
        // setRootTag leaves this binding attached to the root, which is how
        // DataBindingUtil.getBinding finds it later.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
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
        // Only variable id 3 is accepted; any other id returns false, and a value of the wrong
        // type under id 3 throws ClassCastException.
        if (3 == variableId) {
            setActivity((SearchSiteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SearchSiteActivity Activity) {
        // Only stores the reference; mDirtyFlags is not touched and requestRebind is not called,
        // so setting it schedules no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change in one can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock as invalidateAll means a flag set
        // meanwhile is either consumed here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
