/*
 * Concrete binding for the hotel image list layout that only collects views. The seven ids in
 * sViewsWithIds place their views at slots 1 to 7 of an 8-slot array, slot 0 holds a
 * RelativeLayout kept as mboundView0, and the base class receives the rest as fields. No
 * observable is tracked and executeBindings writes nothing, so a rebind only clears the dirty
 * flags. setActivity just stores the reference for getActivity.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityHotelImageListBindingImpl extends ActivityHotelImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds each id in the view tree and stores its view at the paired slot. These
        // slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.head_rl, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.recyclerView_tag, 4);
        sViewsWithIds.put(R.id.recyclerView_big_img, 5);
        sViewsWithIds.put(R.id.num_tv, 6);
        sViewsWithIds.put(R.id.recyclerView_min_img, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHotelImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 8: the seven mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHotelImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange never
        // receives a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind, which here only clears the 0x2 bit.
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
        // Only variable id 3 is accepted, and its value is cast to HotelImageListActivity. Any
        // other id returns false.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img.HotelImageListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img.HotelImageListActivity Activity) {
        // Stores the field only: no dirty bit is set, nothing is notified and no rebind is
        // requested, so the views are not changed.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable slot exists, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false; there are no values to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
