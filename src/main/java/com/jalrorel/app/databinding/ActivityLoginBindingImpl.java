/*
 * Builds the login binding from an inflated view. mapBindings fills eight slots through the static
 * id table, and the private constructor casts slots 1 to 7 into the seven superclass fields in
 * parameter order, keeping the LinearLayout root from slot 0 privately. One dirty-flag long under
 * this object's lock tracks pending work; invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings clears it without writing to views.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.mobile_login_ll, 2);
        sViewsWithIds.put(R.id.wx_login_ll, 3);
        sViewsWithIds.put(R.id.qq_login_ll, 4);
        sViewsWithIds.put(R.id.check_login, 5);
        sViewsWithIds.put(R.id.fwxy_tv, 6);
        // Seven ids fill slots 1 to 7 after the root in slot 0, so mapBindings is asked for 8
        // slots.
        sViewsWithIds.put(R.id.ysxy_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, check_login was put at slot 5, so bindings[5] becomes checkLogin, the first
        // superclass argument.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only variable id 3 is handled; other ids return false and leave mActivity unchanged.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.login.LoginActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
