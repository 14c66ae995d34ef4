/*
 * Concrete binding for fragment_home_journey. mapBindings fills twenty slots, with the root
 * FrameLayout in slot 0 and the nineteen mapped ids in slots 1 to 19. The private constructor
 * casts each slot to its view type and passes them to the parent in that class's parameter order,
 * which differs from slot order. A dirty-flag long guarded by synchronized(this) is set by
 * invalidateAll at the end of construction, tested by hasPendingBindings and zeroed by
 * executeBindings, which writes no views.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentHomeJourneyBindingImpl extends FragmentHomeJourneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 19 in this table's order, because slot 0 is the root.
        sViewsWithIds.put(R.id.has_journey_root, 1);
        sViewsWithIds.put(R.id.has_journey_root_back_ground, 2);
        sViewsWithIds.put(R.id.left_back_view, 3);
        sViewsWithIds.put(R.id.right_back_view, 4);
        sViewsWithIds.put(R.id.recyclerView_journey_h_root, 5);
        sViewsWithIds.put(R.id.recyclerView_journey_h, 6);
        sViewsWithIds.put(R.id.recyclerView_journey_v_root, 7);
        sViewsWithIds.put(R.id.recyclerView_journey_v, 8);
        sViewsWithIds.put(R.id.page_tv, 9);
        sViewsWithIds.put(R.id.changeState, 10);
        sViewsWithIds.put(R.id.no_journey_root, 11);
        sViewsWithIds.put(R.id.start_journey_tv, 12);
        sViewsWithIds.put(R.id.journey_example_content, 13);
        sViewsWithIds.put(R.id.day_tv, 14);
        sViewsWithIds.put(R.id.month_tv, 15);
        sViewsWithIds.put(R.id.journey_example_title, 16);
        sViewsWithIds.put(R.id.journey_example_place, 17);
        sViewsWithIds.put(R.id.partner_count_t, 18);
        sViewsWithIds.put(R.id.consume_money_tv, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen ids, exactly the size that the highest index,
        // bindings[19], needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameters, not slot order: changeState comes first
        // from slot 10, consumeMoneyTv second from slot 19, and hasJourneyRoot fourth from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // The root is slot 0; its plain tag is cleared before setRootTag records this binding on
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags changes from all ones to 0x2 and the first
        // rebind is requested.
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
        if (BR.fragment == variableId) {
            // An object of another type makes this cast throw ClassCastException; null is stored
            // as null.
            setFragment((com.jalrorel.app.ui.journey.HomeJourneyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.journey.HomeJourneyFragment Fragment) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
