/*
 * Concrete binding for activity_dynamic_details. mapBindings scans the root view into a
 * sixteen-slot array using the id-to-index table built in the static block, and the private
 * constructor casts those slots into the parent's typed view fields. mDirtyFlags, read and written
 * under the instance lock, is the pending-rebind marker that invalidateAll raises and
 * executeBindings clears; the activity variable is the only one this binding accepts.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids map to slots 1 through 15; slot 0 holds the root RelativeLayout, which gives
        // the array size of 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // view resource ids mapped to their binding indexes
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(2131297970, 2);
        sViewsWithIds.put(2131297973, 3);
        sViewsWithIds.put(2131298085, 4);
        sViewsWithIds.put(2131297969, 5);
        sViewsWithIds.put(2131297974, 6);
        sViewsWithIds.put(2131297975, 7);
        sViewsWithIds.put(2131297828, 8);
        sViewsWithIds.put(2131297587, 9);
        sViewsWithIds.put(2131297020, 10);
        sViewsWithIds.put(2131296908, 11);
        sViewsWithIds.put(2131297087, 12);
        sViewsWithIds.put(2131297088, 13);
        sViewsWithIds.put(2131297529, 14);
        sViewsWithIds.put(2131296451, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; for example bgLayout comes from slot 15 and toolbar from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.liaoinstan.springview.widget.SpringView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever was there with 0x2, a nonzero value, so a rebind is pending
                // until executeBindings runs.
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
        // 3 is the id of the "activity" binding variable
        if (3 == variableId) {
            // The cast throws ClassCastException if the value under id 3 is not a
            // DynamicDetailsActivity.
            setActivity((com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity Activity) {
        // Assignment only; nothing is marked dirty, so no rebind follows.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll is
            // either seen here or leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
