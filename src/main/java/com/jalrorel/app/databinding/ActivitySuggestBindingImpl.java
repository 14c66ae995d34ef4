/*
 * Concrete binding for activity_suggest. mapBindings walks the root once into a 5-slot array; the
 * private constructor casts four slots to the parent's view fields and keeps slot 0 as the root
 * LinearLayout. The dirty flag, locked on this, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings. Because nothing reads the stored activity, a
 * rebind updates no views.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.ui.setting.personalDetails.ItemLineView;
import com.jalrorel.app.ui.setting.suggest.SuggestActivity;

public class ActivitySuggestBindingImpl extends ActivitySuggestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is its bindings slot; for example, the entry with
        // value 4 fills bindings[4], which becomes commitTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297017, 1);
        sViewsWithIds.put(2131298049, 2);
        sViewsWithIds.put(2131297870, 3);
        sViewsWithIds.put(2131296683, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (HeadView) bindings[1]
            , (EditText) bindings[3]
            , (ItemLineView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag, then setRootTag, leaves this binding attached to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work; 0x2 is the only bit set here.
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
        // Only id 3 is recognised; other ids return false, and a non-SuggestActivity value under
        // id 3 throws ClassCastException.
        if (3 == variableId) {
            setActivity((SuggestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SuggestActivity Activity) {
        // Only stores the activity; no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear are one locked step, so a flag raised by invalidateAll cannot fall
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
