/*
 * Writes seven strings from the bean inside the activity's view model live data into seven text
 * views, and keeps them current as that live data changes. Calling setActivity, or a change
 * reported for observed field 0, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the bits under this object's lock, walks activity, view model, live data
 * and bean with a null check at each step, re-registers the live data as field 0 and sets every
 * text. Because all three flag bits lie inside the 0x7 mask, any one of them rewrites all seven
 * views.
 */
package com.jalrorel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.nortebex.baselib.ui.HeadView;

import com.jalrorel.app.BR;
import com.jalrorel.app.R;

public class ActivityAdboutUsBindingImpl extends ActivityAdboutUsBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 8 to 12 hold the views that
        // have ids, while slots 0 to 7 hold the root and the seven text views, which are found by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headView, 8);
        sViewsWithIds.put(R.id.version_name_tv, 9);
        sViewsWithIds.put(R.id.copy_right_tv, 10);
        sViewsWithIds.put(R.id.yjxy_tv, 11);
        sViewsWithIds.put(R.id.ysxy_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityAdboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size needed for slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because only the live data in slot 0 is observed; the id
        // views are taken from slots 8 to 12 in the order the parent constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (HeadView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view; the same is done for each of the seven
        // text views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the binding to root so the base class can find this binding from the view later.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x4 and schedules the first
        // executeBindings, so the texts are written once even before an activity is set, as nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit set only here; any set bit is enough, because executeBindings
                // tests the whole 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and change callbacks use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity (3) is accepted. A value of another type throws ClassCastException at
        // the cast, and any other id returns false without changing state.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.setting.adboutUs.AboutUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.setting.adboutUs.AboutUsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed; notifyPropertyChanged informs property
            // listeners before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the slot registered by updateLiveDataRegistration in executeBindings;
            // other ids are ignored and report no change.
            case 0 :
                return onChangeActivityViewModelAdboutusBean((androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.setting.adboutUs.AboutUsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelAdboutusBean(androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.setting.adboutUs.AboutUsBean> ActivityViewModelAdboutusBean, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, so
            // the base class schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null, so if any link in the chain is null, all seven text views
        // are set to null.
        java.lang.String activityViewModelAdboutusBean1AboutUsCustomerBusinesss = null;
        java.lang.String activityViewModelAdboutusBean1AboutUsDescription = null;
        com.jalrorel.app.ui.setting.adboutUs.AboutUsActivity activity = mActivity;
        com.jalrorel.app.ui.setting.adboutUs.AboutUsBean activityViewModelAdboutusBean1 = null;
        androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.setting.adboutUs.AboutUsBean> activityViewModelAdboutusBean = null;
        com.jalrorel.app.ui.setting.adboutUs.AboutUsViewModel activityViewModel = null;
        java.lang.String activityViewModelAdboutusBean1aboutUsSina = null;
        java.lang.String activityViewModelAdboutusBean1aboutUsWxgzh = null;
        java.lang.String activityViewModelAdboutusBean1aboutUsOpinion = null;
        java.lang.String activityViewModelAdboutusBean1aboutUsGfwxh = null;
        java.lang.String activityViewModelAdboutusBean1aboutUsQqjlq = null;

        // Example: after setActivity alone, dirtyFlags is 0x2, and 0x2 & 0x7 = 2, so the whole
        // chain is read again; a live-data change gives 0x1 and takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activity != null) {
                    // read activity.viewModel
                    activityViewModel = activity.getViewModel();
                }


                if (activityViewModel != null) {
                    // read activity.viewModel.adboutusBean
                    activityViewModelAdboutusBean = activityViewModel.getAdboutusBean();
                }
            // Runs even when the live data is null, so observation moves from any previous live
            // data to the current one, or is dropped.
            updateLiveDataRegistration(0, activityViewModelAdboutusBean);


            if (activityViewModelAdboutusBean != null) {
                // read activity.viewModel.adboutusBean.value
                activityViewModelAdboutusBean1 = activityViewModelAdboutusBean.getValue();
            }


            // A null bean leaves all seven strings null.
            if (activityViewModelAdboutusBean1 != null) {
                // read activity.viewModel.adboutusBean.value.aboutUsCustomerBusinesss
                activityViewModelAdboutusBean1AboutUsCustomerBusinesss = activityViewModelAdboutusBean1.getAboutUsCustomerBusinesss();
                // read activity.viewModel.adboutusBean.value.aboutUsDescription
                activityViewModelAdboutusBean1AboutUsDescription = activityViewModelAdboutusBean1.getAboutUsDescription();
                // read activity.viewModel.adboutusBean.value.aboutUsQqjlq
                activityViewModelAdboutusBean1aboutUsQqjlq = activityViewModelAdboutusBean1.getaboutUsQqjlq();
                // read activity.viewModel.adboutusBean.value.aboutUsSina
                activityViewModelAdboutusBean1aboutUsSina = activityViewModelAdboutusBean1.getaboutUsSina();
                // read activity.viewModel.adboutusBean.value.aboutUsWxgzh
                activityViewModelAdboutusBean1aboutUsWxgzh = activityViewModelAdboutusBean1.getaboutUsWxgzh();
                // read activity.viewModel.adboutusBean.value.aboutUsOpinion
                activityViewModelAdboutusBean1aboutUsOpinion = activityViewModelAdboutusBean1.getaboutUsOpinion();
                // read activity.viewModel.adboutusBean.value.aboutUsGfwxh
                activityViewModelAdboutusBean1aboutUsGfwxh = activityViewModelAdboutusBean1.getaboutUsGfwxh();
            }
        }
        // mboundView1 shows getAboutUsDescription and mboundView7 shows
        // getAboutUsCustomerBusinesss, while views 2 to 6 take the five getabout getters in the
        // order written; setText leaves a view unchanged when the new text matches what it already
        // shows.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityViewModelAdboutusBean1AboutUsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityViewModelAdboutusBean1aboutUsQqjlq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityViewModelAdboutusBean1aboutUsGfwxh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityViewModelAdboutusBean1aboutUsWxgzh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityViewModelAdboutusBean1aboutUsSina);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityViewModelAdboutusBean1aboutUsOpinion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, activityViewModelAdboutusBean1AboutUsCustomerBusinesss);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.viewModel.adboutusBean
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
