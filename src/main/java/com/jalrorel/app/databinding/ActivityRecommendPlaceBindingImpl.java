/*
 * Connects the recommended place layout's views to the six fields of its abstract parent. A static
 * id table tells mapBindings which slot each view fills, and the private constructor forwards the
 * slots and registers the binding on the root LinearLayout. Since the layout carries no
 * expressions, binding passes only clear the flag, and the activity is stored without any rebind.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityRecommendPlaceBindingImpl extends ActivityRecommendPlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6 and slot 0 is the root, which gives the array size 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.destination_name_tv, 2);
        sViewsWithIds.put(R.id.destination_type_tv, 3);
        sViewsWithIds.put(R.id.recommend_tab_layout, 4);
        sViewsWithIds.put(R.id.recommend_view_pager, 5);
        sViewsWithIds.put(R.id.add_to_journey, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecommendPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects field-name order, so bindings[6] (add_to_journey) is first and
        // bindings[1] (head_view) fourth; the two TextViews, bindings[2] and bindings[3], must not
        // be swapped.
        super(bindingComponent, root, 0
            , (com.jalrorel.app.widget.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones start value and requests the first pass.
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
        // Any id other than BR.activity returns false; a value of the wrong type throws
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.recommend.recommendplace.RecommendPlaceActivity Activity) {
        // Writes the field only; no flag is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the shared lock; no view is updated, so pending stays
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2 during construction by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
