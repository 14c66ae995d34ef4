/*
 * Fills the ActivityAddSiteBinding view fields from a single mapBindings pass and tracks pending
 * rebinds in a long of dirty flags guarded by this object's lock. The static table assigns each of
 * the twelve view ids its slot, the private constructor casts the slots and passes them up, and
 * setActivity only stores the activity. executeBindings takes and clears the flags without
 * updating any view.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityAddSiteBindingImpl extends ActivityAddSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root LinearLayout; go_back_iv gets slot 1 and
        // complete_tv slot 12.
        sViewsWithIds.put(R.id.go_back_iv, 1);
        sViewsWithIds.put(R.id.site_tv, 2);
        sViewsWithIds.put(R.id.choose_type_ll, 3);
        sViewsWithIds.put(R.id.choose_type_tv, 4);
        sViewsWithIds.put(R.id.choose_country_ll, 5);
        sViewsWithIds.put(R.id.choose_country_tv, 6);
        sViewsWithIds.put(R.id.choose_place_root_ll, 7);
        sViewsWithIds.put(R.id.choose_place_ll, 8);
        sViewsWithIds.put(R.id.choose_place_tv, 9);
        sViewsWithIds.put(R.id.choose_map_ll, 10);
        sViewsWithIds.put(R.id.map_select_tag_tv, 11);
        sViewsWithIds.put(R.id.complete_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: site_tv
        // sits in slot 2 yet goes last, as the EditText siteTv.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so any rebind it triggers works on a fully built
        // binding.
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
        // Only id 3 is recognised; any other id returns false, and a non-null value that is not an
        // AddSiteActivity throws ClassCastException.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.site.AddSiteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.site.AddSiteActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock that invalidateAll also takes means a concurrent
        // invalidation is never lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
