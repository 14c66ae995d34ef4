/*
 * Ties the journey preview layout's header, list, footer and bottom bar views to the fields of its
 * abstract parent. A static table gives each view id a slot for mapBindings, and the private
 * constructor passes those slots to the parent and registers the binding on the root
 * RelativeLayout. The layout holds no expressions, so the binding pass only clears the dirty flag
 * and the activity setter only stores a reference.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityPreviewJourney2BindingImpl extends ActivityPreviewJourney2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9 and slot 0 holds the root, which gives the array size 10 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_ll, 1);
        sViewsWithIds.put(R.id.head_tv, 2);
        sViewsWithIds.put(R.id.preview_journey_recycler_view, 3);
        sViewsWithIds.put(R.id.footer_ll, 4);
        sViewsWithIds.put(R.id.footer_tv, 5);
        sViewsWithIds.put(R.id.back_iv, 6);
        sViewsWithIds.put(R.id.bottomNext, 7);
        sViewsWithIds.put(R.id.next_station_name_tv, 8);
        sViewsWithIds.put(R.id.distance_tv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPreviewJourney2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewJourney2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's fields, not the slots: bindings[6] (back_iv) is first and
        // bindings[7] (bottomNext) second, so same-typed entries such as the TextViews must keep
        // their exact positions.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.jalrorel.app.ui.journey.ed.step2.edInfo.DampingRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x2 and requests the first pass, replacing the all-ones initial value.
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
        // Accepts only BR.activity and returns false for other ids; null is stored, and a value of
        // another type throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity Activity) {
        // Does not mark the binding dirty, so no rebind follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; nothing else follows, so the pass has no effect on the
        // views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
