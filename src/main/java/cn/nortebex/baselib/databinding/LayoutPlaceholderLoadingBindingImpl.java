/*
 * Sets the visibility of the empty, error and loading placeholder views from one
 * CommonLoadingState delegate. setDelegate stores the state, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then asks LoadingController's applyEmptyState, applyErrorState and
 * applyLoadingState for one flag per view. The binding has no observed fields, so it rebinds only
 * when setDelegate or invalidateAll marks it dirty.
 */
package cn.nortebex.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.BR;

public class LayoutPlaceholderLoadingBindingImpl extends LayoutPlaceholderLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPlaceholderLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPlaceholderLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to handle. Slot 0 is the
        // ConstraintLayout root, 1 the loading frame, 2 the empty text and 3 the error text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.statusEmpty.setTag(null);
        this.statusError.setTag(null);
        this.statusLayout.setTag(null);
        this.statusLoading.setTag(null);
        setRootTag(root);
        // The first pass applies all three visibilities even before any delegate is set, passing a
        // null delegate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within mask 0x3, so invalidation recomputes all three visibilities
                // exactly as a delegate change does.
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
        // Only BR.delegate is accepted; other ids return false. The list binding calls setDelegate
        // directly instead.
        boolean variableSet = true;
        if (BR.delegate == variableId) {
            setDelegate((cn.nortebex.baselib.loading.CommonLoadingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable cn.nortebex.baselib.loading.CommonLoadingState Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x1 marks a delegate change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delegate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no callback can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setDelegate during this pass leaves bit 0x1 set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyEmptyStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = false;
        boolean delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyErrorStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = false;
        boolean delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyLoadingStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = false;
        // delegate
        cn.nortebex.baselib.loading.CommonLoadingState delegate = mDelegate;

        // Either bit leads to the same work. All three LoadingController checks run on the
        // delegate as it is, null included, and each view's visibility follows its own result
        // independently.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read LoadingController.applyEmptyState(delegate)
                    delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyEmptyStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = cn.nortebex.baselib.loading.LoadingController.applyEmptyState(delegate);
                    // read LoadingController.applyErrorState(delegate)
                    delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyErrorStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = cn.nortebex.baselib.loading.LoadingController.applyErrorState(delegate);
                    // read LoadingController.applyLoadingState(delegate)
                    delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyLoadingStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = cn.nortebex.baselib.loading.LoadingController.applyLoadingState(delegate);
                }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.nortebex.baselib.binding.ViewBindingKt.setVisible(this.statusEmpty, delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyEmptyStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull);
            cn.nortebex.baselib.binding.ViewBindingKt.setVisible(this.statusError, delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyErrorStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull);
            cn.nortebex.baselib.binding.ViewBindingKt.setVisible(this.statusLoading, delegateGetValueCnNortebexBaselibLoadingLoadingControllerApplyLoadingStateDelegateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): delegate
        flag 1 (0x2L): null
    flag mapping end*/
}
