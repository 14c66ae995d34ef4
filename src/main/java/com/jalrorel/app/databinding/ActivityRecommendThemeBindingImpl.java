/*
 * Concrete binding for the recommend theme layout. A static table puts eleven view ids into slots
 * 1 to 11. The public constructor has the library walk the root and fill a 12-slot array, with
 * slot 0 holding the root LinearLayout. The private constructor then casts each slot into the
 * matching base-class field. All mutable state is one dirty-flag word guarded by this object's
 * monitor: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityRecommendThemeBindingImpl extends ActivityRecommendThemeBinding {

    /**
     * A null sIncludes tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices read by the private constructor. For example,
        // R.id.earth_iv goes to slot 9, and bindings[9] is cast to LottieAnimationView. Changing
        // one side without the other breaks the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.recycler_view_theme_title, 2);
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.inland_tv, 4);
        sViewsWithIds.put(R.id.foreign_tv, 5);
        sViewsWithIds.put(R.id.recycler_view_theme_info, 6);
        sViewsWithIds.put(R.id.cjxc_ll, 7);
        sViewsWithIds.put(R.id.select_rl, 8);
        sViewsWithIds.put(R.id.earth_iv, 9);
        sViewsWithIds.put(R.id.destination_count_tv, 10);
        sViewsWithIds.put(R.id.start_des_tv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecommendThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are registered, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to locate it during mapping, so it is reset to null.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. This replaces the all-ones initial value, and
                // hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use. A long field is not guaranteed to be written
        // atomically, so the lock is needed for a consistent value.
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
        // Only BR.activity is accepted, and any other id returns false. For that id, an object of
        // the wrong type throws ClassCastException, while null passes the cast.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.recommend.theme.RecommendThemeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.recommend.theme.RecommendThemeActivity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that arrives during the pass
        // is kept for the next pass. No view is written from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
