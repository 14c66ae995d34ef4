/*
 * Wires the recommendation screen's layout, rooted in a CoordinatorLayout, to the twelve view
 * fields of its abstract parent. The static id table decides which bindings slot each view fills
 * in mapBindings. The private constructor then forwards those slots in the parent's argument order
 * and registers the binding on the root. No expressions exist in the layout, so the dirty flag is
 * only set and cleared, and setting the activity stores it without any rebind.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityRecommendBindingImpl extends ActivityRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids occupy slots 1 to 12 and slot 0 holds the root, which gives the array size
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toobarSerach, 5);
        sViewsWithIds.put(R.id.recommend_tab_layout, 6);
        sViewsWithIds.put(R.id.recommend_view_pager, 7);
        sViewsWithIds.put(R.id.layout_destination_bar, 8);
        sViewsWithIds.put(R.id.select_rl, 9);
        sViewsWithIds.put(R.id.earth_iv, 10);
        sViewsWithIds.put(R.id.destination_count_tv, 11);
        sViewsWithIds.put(R.id.start_des_tv, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must size the array at 13 so that slot 12 (start_des_tv) exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order is not slot order: bindings[1] (appBar) is first, bindings[3]
        // (back_iv) second and bindings[11] (destination_count_tv) third.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceTabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag registers this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
        // Only BR.activity is accepted and other ids return false; a value of the wrong class
        // throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.recommend.RecommendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.recommend.RecommendActivity Activity) {
        // Only the field is written; the dirty flags stay as they are.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock; nothing is applied, so hasPendingBindings
            // turns false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
