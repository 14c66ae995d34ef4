/*
 * Binds the fragment_add_other view tree to the FragmentAddOtherBinding fields. The public
 * constructor has mapBindings walk the root view once and fill a 15-slot array, using
 * sViewsWithIds to place each view that has an id at a fixed index. The private constructor casts
 * those slots and passes them to the superclass. No expression in the layout reads the fragment,
 * so setFragment only stores it. invalidateAll and the flag field mark the binding dirty, and
 * executeBindings takes and clears that mask under the object's lock.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorel.app.R;

public class FragmentAddOtherBindingImpl extends FragmentAddOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_traffic_ll, 1);
        sViewsWithIds.put(R.id.choose_traffic_tv, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.num_item_view, 4);
        sViewsWithIds.put(R.id.city_item_view, 5);
        sViewsWithIds.put(R.id.date_item_view, 6);
        sViewsWithIds.put(R.id.time_item_view, 7);
        sViewsWithIds.put(R.id.start_location_item_view, 8);
        sViewsWithIds.put(R.id.arrived_location_item_view, 9);
        sViewsWithIds.put(R.id.expenditure_ll, 10);
        sViewsWithIds.put(R.id.unit_price_et, 11);
        sViewsWithIds.put(R.id.user_num_et, 12);
        sViewsWithIds.put(R.id.otherUnfoldView, 13);
        sViewsWithIds.put(R.id.add_2_journey, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must stay one more than the highest slot in sViewsWithIds. For example,
        // bindings[14] holds add_2_journey.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched. Arguments go in the
        // superclass's order, not slot order: bindings[14] goes first as add2Journey, and
        // bindings[1] goes fourth as chooseTrafficLl.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[5]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[4]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView) bindings[13]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[8]
            , (com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            );
        // Sets every bit; invalidateAll below then narrows the mask to 0x2.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Slot 0 holds the root ScrollView. It is kept in a private field because the abstract
        // class exposes no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not all bits. Any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id accepted and is routed to setFragment. The cast throws
        // ClassCastException for an object of another type.
        if (2 == variableId) {
            setFragment((com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddOtherFragment) variable);
        }
        else {
            // Any other id leaves all state unchanged and reports false, so the caller knows it
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddOtherFragment Fragment) {
        // Stores the reference only; it neither sets a dirty bit nor requests a rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so an invalidateAll that runs during
        // the pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
