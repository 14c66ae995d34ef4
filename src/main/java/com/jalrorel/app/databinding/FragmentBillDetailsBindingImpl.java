/*
 * Holds the views of a layout rooted at a CoordinatorLayout and keeps the binding state for it.
 * The static table gives each identified view a slot. The public constructor has mapBindings walk
 * the root into a 43-slot array. The private constructor passes those slots, cast to their widget
 * types, to the superclass and keeps the root from slot 0. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll marks it, requestRebind schedules executeBindings, and
 * executeBindings clears it. The single variable, a BillDetailsFragment, reaches setFragment
 * through setVariable, and nothing in executeBindings reads it.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorel.app.R;

public class FragmentBillDetailsBindingImpl extends FragmentBillDetailsBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * values run from 1 to 42, which is why mapBindings is asked for 43 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296417, 1);
        sViewsWithIds.put(2131297936, 2);
        sViewsWithIds.put(2131297771, 3);
        sViewsWithIds.put(2131297950, 4);
        // For example, R.id.title_line gets slot 5, and the private constructor later casts
        // bindings[5] to View.
        sViewsWithIds.put(R.id.title_line, 5);
        sViewsWithIds.put(2131297929, 6);
        sViewsWithIds.put(2131297928, 7);
        sViewsWithIds.put(2131297455, 8);
        sViewsWithIds.put(2131297454, 9);
        sViewsWithIds.put(R.id.perCapitaLine, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(2131297824, 12);
        sViewsWithIds.put(2131297822, 13);
        sViewsWithIds.put(R.id.spendLine, 14);
        sViewsWithIds.put(2131296327, 15);
        sViewsWithIds.put(R.id.accompanyIcon, 16);
        sViewsWithIds.put(2131296325, 17);
        sViewsWithIds.put(2131297285, 18);
        sViewsWithIds.put(2131296461, 19);
        sViewsWithIds.put(R.id.message, 20);
        sViewsWithIds.put(R.id.mapTitle, 21);
        // R.id.aMapCardView gets slot 22, which the private constructor casts to CardView and
        // passes as the first view argument.
        sViewsWithIds.put(R.id.aMapCardView, 22);
        sViewsWithIds.put(2131296289, 23);
        sViewsWithIds.put(2131297276, 24);
        sViewsWithIds.put(R.id.detailedTitle, 25);
        sViewsWithIds.put(2131298124, 26);
        sViewsWithIds.put(2131298123, 27);
        sViewsWithIds.put(2131297503, 28);
        sViewsWithIds.put(2131297972, 29);
        sViewsWithIds.put(2131297976, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(2131297970, 32);
        sViewsWithIds.put(R.id.toolbarTitle, 33);
        sViewsWithIds.put(2131297971, 34);
        sViewsWithIds.put(2131297978, 35);
        sViewsWithIds.put(2131297975, 36);
        sViewsWithIds.put(2131297947, 37);
        sViewsWithIds.put(2131296829, 38);
        sViewsWithIds.put(2131296553, 39);
        sViewsWithIds.put(2131297020, 40);
        sViewsWithIds.put(2131296908, 41);
        sViewsWithIds.put(2131297529, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before this binding exists. A slot whose view is not found
        // in the tree stays null, and the casts below pass null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false. The argument order follows the superclass parameter list, not slot order: the
        // first view is bindings[22] as CardView, and R.id.toolbar's slot 31 arrives as a Toolbar
        // near the end.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.amap.api.maps.MapView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.jalrorel.app.ui.bill.fragment.details.view.BillDetailsTabLayout) bindings[37]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            );
        // Slot 0 holds the root view of the mapped tree.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last so that the first rebind it schedules sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class ever sets. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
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
        // 2 is the id of the "fragment" variable
        if (2 == variableId) {
            setFragment((com.jalrorel.app.ui.bill.fragment.details.BillDetailsFragment) variable);
        }
        else {
            // Any other id yields false, so the caller knows this binding has no such variable. A
            // value of the wrong type fails the cast above with ClassCastException, while null is
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrorel.app.ui.bill.fragment.details.BillDetailsFragment Fragment) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so no view
        // changes here.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, after which
        // hasPendingBindings returns false. The snapshot is not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
