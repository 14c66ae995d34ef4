/*
 * Binds the fragment_add_scenic_spot tree to the FragmentAddScenicSpotBinding fields. mapBindings
 * walks the root once and fills a 9-slot array. Slot 0 is the root, exposed here as the rootLayout
 * field, and slots 1 to 8 come from sViewsWithIds. No expression reads the fragment, so
 * setFragment only stores it. invalidateAll sets the dirty mask and executeBindings clears it,
 * both under the object's lock.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorel.app.R;

public class FragmentAddScenicSpotBindingImpl extends FragmentAddScenicSpotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. The highest slot is 8, so the array needs
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupTopView, 1);
        sViewsWithIds.put(R.id.showCityTv, 2);
        sViewsWithIds.put(R.id.cityDrow, 3);
        sViewsWithIds.put(R.id.showTagTv, 4);
        sViewsWithIds.put(R.id.showDrawersTv, 5);
        sViewsWithIds.put(R.id.spring_view_add_scenic, 6);
        sViewsWithIds.put(R.id.recyclerView_add_scenic, 7);
        sViewsWithIds.put(R.id.add_to_journey_tv, 8);
    }

    public FragmentAddScenicSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at slot 0 plus the eight views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddScenicSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order. bindings[8] goes first as
        // addToJourneyTv, and bindings[0], the root, goes fifth as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.liaoinstan.springview.widget.SpringView) bindings[6]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The root is reached through rootLayout, so no separate root field is kept. Its plain tag
        // is cleared after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view for later lookup from it.
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first pass.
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
        // Id 2 is the only variable accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setFragment((com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicSpotFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicSpotFragment Fragment) {
        // Neither a dirty bit nor a rebind request follows.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are watched, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means an invalidateAll that races with
        // the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
