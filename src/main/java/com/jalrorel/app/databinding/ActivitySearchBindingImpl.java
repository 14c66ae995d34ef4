/*
 * Binds the search screen's layout to its views and holds one SearchActivity variable that no view
 * reads. The static table assigns each view id a slot, the public constructor has mapBindings fill
 * a 17-slot array from the inflated tree, and the private constructor passes those slots to the
 * superclass fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and
 * guard it with the instance lock. Setting the variable does not mark anything dirty, so
 * executeBindings only clears the flags that invalidateAll set.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null, so mapBindings maps no included-layout bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 holds the root, so ids start at
        // 1. For example, search_et maps to 3, and the private constructor casts bindings[3] to
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_ll, 1);
        sViewsWithIds.put(R.id.search_city_name_tv, 2);
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.clear_search_key_iv, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.search_history_ll, 6);
        sViewsWithIds.put(R.id.remove_all_history_iv, 7);
        sViewsWithIds.put(R.id.recycler_view_search_history, 8);
        sViewsWithIds.put(R.id.search_result_ll, 9);
        sViewsWithIds.put(R.id.springView, 10);
        sViewsWithIds.put(R.id.recycler_view_search_result, 11);
        sViewsWithIds.put(R.id.layout_network_error, 12);
        sViewsWithIds.put(R.id.yxmdd_ll, 13);
        sViewsWithIds.put(R.id.earth_iv, 14);
        sViewsWithIds.put(R.id.destination_count_tv, 15);
        sViewsWithIds.put(R.id.start_des_tv, 16);
    }
    /**
     * The root LinearLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17: the root's slot 0 plus the 16 id'd slots numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // cancel_btn (slot 5) comes first. Each cast must match the view's type in the layout or
        // this line throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.liaoinstan.springview.widget.SpringView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root as a bound view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock that hasPendingBindings and executeBindings take around
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id leaves state unchanged and returns false. The
        // cast throws if the object is not a SearchActivity, while null passes through.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.search.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.search.SearchActivity Activity) {
        // Only stores the reference in the inherited field. No dirty bit is set and no rebind is
        // requested, so no view changes.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. There are no binding
            // expressions, so the only effect is that hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones when the private constructor's super call returns; the constructor body
     * then lowers it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
