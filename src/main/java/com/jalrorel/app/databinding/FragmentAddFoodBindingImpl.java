/*
 * Binds the add-food fragment layout. mapBindings fills a 9-slot array, and the private
 * constructor passes every slot, including the root in slot 0, to the superclass. Because the root
 * is exposed there as rootLayout, no separate root field is kept here. The fragment variable is
 * stored without touching views, and mDirtyFlags under the instance lock is the only rebind state.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentAddFoodBindingImpl extends FragmentAddFoodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are mapped.
        sIncludes = null;
        // Slots 1 to 8 for id'd views. For example, recyclerView_add_food is slot 7 and becomes
        // recyclerViewAddFood.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupTopView, 1);
        sViewsWithIds.put(R.id.showCityTv, 2);
        sViewsWithIds.put(R.id.cityDrow, 3);
        sViewsWithIds.put(R.id.showTagTv, 4);
        sViewsWithIds.put(R.id.showDrawersTv, 5);
        sViewsWithIds.put(R.id.spring_view_add_food, 6);
        sViewsWithIds.put(R.id.recyclerView_add_food, 7);
        sViewsWithIds.put(R.id.add_to_journey_tv, 8);
    }

    public FragmentAddFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root slot plus eight id'd slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass order: add_to_journey_tv (slot 8) comes first, and slot 0, the root,
        // becomes rootLayout. Each cast must match the layout or it throws.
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
        // The root is reached through the inherited rootLayout field, so the superclass
        // constructor must have assigned it first; this clears the tag mapBindings used.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs after an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is handled; other ids return false. The cast throws for a
        // non-AddFoodFragment, and null passes.
        if (BR.fragment == variableId) {
            setFragment((com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodFragment Fragment) {
        // Stores the fragment without marking anything dirty.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags together; no view expressions follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
