/*
 * Concrete binding for fragment_recommend. mapBindings fills a three-slot array: slot 0 is the
 * root LinearLayout, slot 1 the SpringView and slot 2 the RecyclerView, as registered in the
 * static map. setVariable routes the fragment id to setFragment, which only stores the reference.
 * executeBindings evaluates no expressions, so a stored fragment never changes the views, and the
 * dirty flags only show whether a pass was requested.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spring view takes slot 1 and the list slot 2; the casts in the private constructor
        // depend on these numbers.
        sViewsWithIds.put(R.id.springView, 1);
        sViewsWithIds.put(R.id.recommendListView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the list first, so slot 2 is passed before slot 1. Swapping them would
        // make both casts fail at run time.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.liaoinstan.springview.widget.SpringView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; any non-zero value makes hasPendingBindings return true.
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
        // Returns false for any id other than BR.fragment, telling the caller this layout has no
        // such variable. For BR.fragment, a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jalrorel.app.ui.recommend.recommend.RecommendFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.recommend.recommend.RecommendFragment Fragment) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, but
        // getFragment sees the new value at once.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock that invalidateAll uses. Nothing else happens,
        // so after a pass hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
