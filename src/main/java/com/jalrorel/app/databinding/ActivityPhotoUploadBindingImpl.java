/*
 * Links the photo upload layout's header, list, progress views and animation to the fields of its
 * abstract parent. A static id table fixes each view's slot for mapBindings, and the private
 * constructor hands those slots to the parent and registers itself on the root. Because the layout
 * binds no expressions, the dirty flag is only set by invalidateAll and cleared by
 * executeBindings, and the activity reference is simply stored.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityPhotoUploadBindingImpl extends ActivityPhotoUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so five ids plus the root give the array size 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headView, 1);
        sViewsWithIds.put(R.id.photoUpdateListView, 2);
        sViewsWithIds.put(R.id.processView, 3);
        sViewsWithIds.put(R.id.processViewText, 4);
        sViewsWithIds.put(R.id.processJsonView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order is not slot order: bindings[5] (processJsonView, the animation) is
        // third and bindings[3] (processView) fourth.
        super(bindingComponent, root, 0
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.jalrorel.app.ui.album.photoupload.view.UpLoadProgressView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; until it runs, hasPendingBindings reports true.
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
        // Returns false for every id except BR.activity; a wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.album.photoupload.PhotoUploadActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.album.photoupload.PhotoUploadActivity Activity) {
        // No dirty bit is set here, so assigning the activity never triggers a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll; no view is updated
        // because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
