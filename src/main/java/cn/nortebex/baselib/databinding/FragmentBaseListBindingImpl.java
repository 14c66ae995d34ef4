/*
 * Binds a list screen: a SwipeRefreshLayout root holding a LinearLayout with a RecyclerView and an
 * included loading-placeholder binding, all driven by one BaseListViewModelFragment variable.
 * setFragment, or a change in one of the view model's LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then clears those bits, re-registers observers on the
 * loadingState and refreshing LiveData, and pushes their values into the views and the included
 * binding. The inverse listener, handed to the refresh layout through setOnRefreshListener, writes
 * the layout's refreshing state back into the refreshing LiveData. The included binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package cn.nortebex.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.nortebex.baselib.BR;

public class FragmentBaseListBindingImpl extends FragmentBaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The include sits inside the view at slot 1 (the LinearLayout),
        // inflates layout_placeholder_loading and stores its binding in slot 3, which the
        // constructor reads back as mboundView11.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_placeholder_loading"},
            new int[] {3},
            new int[] {cn.nortebex.baselib.R.layout.layout_placeholder_loading});
        // Null means no extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included placeholder. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it.
     */
    @Nullable
    private final cn.nortebex.baselib.databinding.LayoutPlaceholderLoadingBinding mboundView11;
    // listeners
    private InverseBindingListener refreshLayoutbindSwipeRefreshLayoutRefreshingAttrChanged = new InverseBindingListener() {
        // Reads the layout's current refreshing flag and stores it in
        // fragment.getViewModel_2().getRefreshing(). If the fragment, its view model or that
        // LiveData is null, the value is dropped. When this binding observes that LiveData as
        // field 1, onChangeFragmentViewModelRefreshing then marks bit 0x2 and the value flows back
        // to the layout.
        @Override
        public void onChange() {
            // Inverse of SwipeRefreshLayoutBinding.bindSwipeRefreshLayoutRefreshing(@onRefresh):refreshLayout.bindSwipeRefreshLayoutRefreshing
            //         is fragment.getViewModel().getRefreshing().setValue(refreshLayout.bindSwipeRefreshLayoutRefreshing)
            boolean refreshLayoutbindSwipeRefreshLayoutRefreshingJavaLangBooleanFalse = cn.nortebex.baselib.binding.SwipeRefreshLayoutBinding.isSwipeRefreshLayoutRefreshing(refreshLayout);
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment
            cn.nortebex.baselib.base.quickCode.BaseListViewModelFragment fragment = mFragment;
            // fragment.getViewModel()
            cn.nortebex.baselib.base.quickCode.BaseListViewModel fragmentGetViewModel = null;
            // fragment.getViewModel().getRefreshing()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentViewModelRefreshing = null;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentGetViewModel = fragment.getViewModel_2();

                fragmentViewModelRefreshing = fragmentGetViewModel != null ? fragmentGetViewModel.getRefreshing() : null;


                if (fragmentViewModelRefreshing != null) {
                    // read fragment.getViewModel().getRefreshing()
                    fragmentViewModelRefreshing.setValue(refreshLayoutbindSwipeRefreshLayoutRefreshingJavaLangBooleanFalse);
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills four slots using sIncludes; the private constructor
     * then unpacks them.
     */
    public FragmentBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 is the loadingState LiveData and id 1 the refreshing
        // LiveData, matching onFieldChange. Slot 2 is the RecyclerView and slot 0 the
        // SwipeRefreshLayout root.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The layout tags only serve mapBindings, so they are cleared from the views once mapping
        // is done.
        this.mboundView1.setTag(null);
        this.mboundView11 = (cn.nortebex.baselib.databinding.LayoutPlaceholderLoadingBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first pass applies every value and attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8)
                // contains it, so one invalidation re-reads and re-applies everything. Any pending
                // bits are overwritten.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, because its delegate is supplied from here.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this binding or the included one still has dirty bits.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fragment is accepted; any other id returns false and changes nothing. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((cn.nortebex.baselib.base.quickCode.BaseListViewModelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable cn.nortebex.baselib.base.quickCode.BaseListViewModelFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xd, 0xe and 0xc, so a new fragment re-reads loading
            // state, refreshing and adapter. It is not in mask 0x8, so the refresh listener is not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by local field id and ignores ids other than 0 and 1. A
        // true result tells the base class the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelLoadingState((androidx.lifecycle.MutableLiveData<cn.nortebex.baselib.loading.CommonLoadingState>) object, fieldId);
            case 1 :
                return onChangeFragmentViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentViewModelLoadingState(androidx.lifecycle.MutableLiveData<cn.nortebex.baselib.loading.CommonLoadingState> FragmentViewModelLoadingState, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentViewModelRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentViewModelRefreshing, int fieldId) {
        // Bit 0x2 follows the same rule. A refreshing-only change leaves masks 0xd and 0xc clear
        // (0x2 & 0xd = 0, 0x2 & 0xc = 0), so neither the placeholder nor the adapter is touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean FragmentViewModelRefreshingGetValueAndroidDatabindingViewDataBindingSafeUnboxFragmentViewModelRefreshingJavaLangBooleanNull = false;
        cn.nortebex.baselib.adapter.BaseDataBingdingQuickAdapter FragmentAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter = null;
        androidx.lifecycle.MutableLiveData<cn.nortebex.baselib.loading.CommonLoadingState> fragmentViewModelLoadingState = null;
        cn.nortebex.baselib.loading.CommonLoadingState fragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = null;
        boolean FragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingLoadingControllerApplyStateFragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentViewModelRefreshing = null;
        java.lang.Boolean fragmentViewModelRefreshingGetValue = null;
        // fragment
        cn.nortebex.baselib.base.quickCode.BaseListViewModelFragment fragment = mFragment;

        if (((dirtyFlags & 0xfL) != 0)) {

            // fragment != null
            boolean fragmentJavaLangObjectNull = false;
            // fragment.getViewModel()
            cn.nortebex.baselib.base.quickCode.BaseListViewModel fragmentGetViewModel = null;


            // The view model is resolved once per pass and stays null when fragment is null.
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragmentGetViewModel = fragment.getViewModel_2();
            }


            // Mask 0xd = loadingState (0x1) | fragment (0x4) | invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragmentGetViewModel != null) {
                        // read fragment.getViewModel().getLoadingState()
                        fragmentViewModelLoadingState = fragmentGetViewModel.getLoadingState();
                    }
                    // Points field 0 at the current LiveData, so a replaced view model's LiveData
                    // is observed instead of the old one.
                    updateLiveDataRegistration(0, fragmentViewModelLoadingState);


                    if (fragmentViewModelLoadingState != null) {
                        // read fragment.getViewModel().getLoadingState().getValue()
                        fragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = fragmentViewModelLoadingState.getValue();
                    }


                    // read LoadingController.applyState(fragment.getViewModel().getLoadingState().getValue())
                    FragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingLoadingControllerApplyStateFragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull = cn.nortebex.baselib.loading.LoadingController.applyState(fragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull);
                }
            // Mask 0xe = refreshing (0x2) | fragment (0x4) | invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fragmentGetViewModel != null) {
                        // read fragment.getViewModel().getRefreshing()
                        fragmentViewModelRefreshing = fragmentGetViewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(1, fragmentViewModelRefreshing);


                    // safeUnbox turns a null or unset Boolean into false, so without a value the
                    // layout is told it is not refreshing.
                    if (fragmentViewModelRefreshing != null) {
                        // read fragment.getViewModel().getRefreshing().getValue()
                        fragmentViewModelRefreshingGetValue = fragmentViewModelRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.getViewModel().getRefreshing().getValue())
                    FragmentViewModelRefreshingGetValueAndroidDatabindingViewDataBindingSafeUnboxFragmentViewModelRefreshingJavaLangBooleanNull = androidx.databinding.ViewDataBinding.safeUnbox(fragmentViewModelRefreshingGetValue);
                }
            // Mask 0xc = fragment | invalidate. The adapter comes from the fragment itself, so
            // LiveData changes never rebind it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (fragment != null) {
                        // read fragment.getAdapter()
                        FragmentAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter = fragment.getAdapter();
                    }
                }
        }
        // batch finished
        if (((dirtyFlags & 0xdL) != 0)) {

            // The same loading state becomes the included binding's delegate and, through
            // LoadingController.applyState, the RecyclerView's visibility. With a null fragment
            // the delegate is null.
            this.mboundView11.setDelegate(fragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull);
            cn.nortebex.baselib.binding.ViewBindingKt.setVisible(this.recyclerView, FragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingLoadingControllerApplyStateFragmentViewModelLoadingStateGetValueCnNortebexBaselibLoadingCommonLoadingStateNull);
        }
        if (((dirtyFlags & 0xcL) != 0)) {

            // A null adapter is passed through when the fragment is null.
            cn.nortebex.baselib.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, FragmentAdapterAndroidxRecyclerviewWidgetRecyclerViewAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cn.nortebex.baselib.binding.SwipeRefreshLayoutBinding.setSwipeRefreshLayoutRefreshing(this.refreshLayout, FragmentViewModelRefreshingGetValueAndroidDatabindingViewDataBindingSafeUnboxFragmentViewModelRefreshingJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only under bit 0x8, which only
            // invalidateAll sets.
            cn.nortebex.baselib.binding.SwipeRefreshLayoutBinding.setOnRefreshListener(this.refreshLayout, refreshLayoutbindSwipeRefreshLayoutRefreshingAttrChanged);
        }
        // Runs the included binding's pending work in this pass, after its delegate has been set
        // above.
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.viewModel.loadingState
        flag 1 (0x2L): fragment.viewModel.refreshing
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
