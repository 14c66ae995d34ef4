/*
 * Concrete binding for the remark info layout. A static table assigns eleven view ids to slots 1
 * to 11. mapBindings fills a 12-slot array with the root LinearLayout in slot 0. The private
 * constructor casts each slot and passes the results to the base class in field order, not slot
 * order. One long of dirty flags, guarded by synchronized(this), is set by invalidateAll, checked
 * by hasPendingBindings and consumed by executeBindings.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityRemarkInfoBindingImpl extends ActivityRemarkInfoBinding {

    /**
     * null means that mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are array indices that the private constructor relies on. For example,
        // R.id.unitPrice_item_view is put in slot 3, and bindings[3] is cast to AddTrafficItemView
        // and passed as the last base-class argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.save_tv, 2);
        sViewsWithIds.put(R.id.unitPrice_item_view, 3);
        sViewsWithIds.put(R.id.count_item_view, 4);
        sViewsWithIds.put(R.id.check_in_item, 5);
        sViewsWithIds.put(R.id.check_out_item, 6);
        sViewsWithIds.put(R.id.link_item_view, 7);
        sViewsWithIds.put(R.id.edit_text, 8);
        sViewsWithIds.put(R.id.text_count, 9);
        sViewsWithIds.put(R.id.city_item_view, 10);
        sViewsWithIds.put(R.id.myKeyBoardView, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemarkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRemarkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slot indices jump
        // around (1, 5, 6, 10, ...). bindings[10] is cast to plain View to match the cityItemView
        // field. The leading 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[5]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[6]
            , (android.view.View) bindings[10]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[7]
            , (com.jalrorel.app.widget.keyBoardView.CustomKeyBoardView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it is no longer needed for lookup.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Sets the first dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 replaces the all-ones initial word, so hasPendingBindings returns
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as the writers so the long is read consistently.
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
        // Any id other than BR.activity is rejected with false. A non-null value of another class
        // fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoActivity Activity) {
        // Only keeps the reference; no flag is set and no rebind is scheduled, so views are not
        // refreshed by this call.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (a local field count of 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them atomically, so an invalidation that
        // arrives during the pass is left for the next one. Nothing is bound from the snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 during construction, before any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
