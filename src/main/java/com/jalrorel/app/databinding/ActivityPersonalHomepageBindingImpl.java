/*
 * Fills the personal homepage bindings and keeps them in step with the activity's view model. A
 * long bit set, mDirtyFlags, records what changed. setActivity, the two LiveData observers and
 * invalidateAll each OR in a bit and request a rebind. executeBindings later takes and clears that
 * set under the object lock, then refreshes only the views whose mask matches. The nickname and
 * avatar come from the view model's head bean, while the isSelf value shows the edit-info control
 * and hides the follow and more controls, or the reverse.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.jalrorel.app.R;
import com.jalrorel.app.ui.setting.userinfo.PersonalHomeHeadBean;
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity;
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageViewModel;
import com.jalrorel.app.util.GlideUtilKt;
import com.jalrorel.app.widget.ShapeTextView;
import com.jalrorel.app.widget.dotsIndicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalHomepageBindingImpl extends ActivityPersonalHomepageBinding  {

    /**
     * There are no included layouts, so the id map below alone decides which views without binding
     * tags are captured.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 7 through 17 are views found by id;
        // slot 0 is the root and slots 1 to 6 come from binding tags on views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296418, 7);
        sViewsWithIds.put(R.id.head_rl, 8);
        sViewsWithIds.put(2131297267, 9);
        sViewsWithIds.put(2131296849, 10);
        sViewsWithIds.put(2131297266, 11);
        sViewsWithIds.put(2131297262, 12);
        sViewsWithIds.put(2131297983, 13);
        sViewsWithIds.put(2131297985, 14);
        sViewsWithIds.put(2131297988, 15);
        sViewsWithIds.put(2131297874, 16);
        sViewsWithIds.put(2131296442, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The nickname text in slot 2 has no public field, so it is kept here for executeBindings.
     */
    @NonNull
    private final TextView mboundView2;

    /**
     * mapBindings walks the root's tree and fills an array of 18 slots, indices 0 to 17, covering
     * the tagged views and the id map.
     */
    public ActivityPersonalHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the head bean at index 0 and isSelf at
        // index 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[7]
            , (ImageView) bindings[17]
            , (DotsIndicator) bindings[10]
            , (RelativeLayout) bindings[8]
            , (CircleImageView) bindings[1]
            , (RecyclerView) bindings[12]
            , (SpringView) bindings[11]
            , (ViewPager2) bindings[9]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[14]
            , (TextView) bindings[5]
            , (ShapeTextView) bindings[3]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[4]
            );
        // Clears the binding tags on every view that carries an expression now that the view is
        // captured. setRootTag then tags the root with this binding.
        this.headView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moreIv.setTag(null);
        this.topEdInfoTv.setTag(null);
        this.topFollowTv.setTag(null);
        this.topMoreIv.setTag(null);
        setRootTag(root);
        // Sets the starting flag so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside all three masks used by executeBindings. For example, 8
                // & 0xd and 8 & 0xe both give 8, so both the head bean branch and the visibility
                // branch run. This value also replaces the all-ones field initializer before any
                // pass runs.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 3, which is routed to setActivity. Any other id returns false and stores
        // nothing.
        if (3 == variableId) {
            setActivity((PersonalHomepageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable PersonalHomepageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe (4 & 0xd = 4, 4 & 0xe = 4). A new activity
            // therefore refreshes the header and every toggled control, and the observers move to
            // its view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Lets property listeners registered on this binding learn that the activity changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the head bean and 1
        // for isSelf. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelPersonalHomeHeadBean((MutableLiveData<PersonalHomeHeadBean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelIsSelf((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelPersonalHomeHeadBean(MutableLiveData<PersonalHomeHeadBean> ActivityViewModelPersonalHomeHeadBean, int fieldId) {
        // A LiveData change arrives with field id 0, meaning the whole value, and sets bit 0x1.
        // Since 1 & 0xe is 0, only the avatar and nickname are refreshed. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelIsSelf(MutableLiveData<Boolean> ActivityViewModelIsSelf, int fieldId) {
        // Sets bit 0x2, which matches 0xe but not 0xd (2 & 0xd = 0), so only the four visibility
        // calls run.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a change arriving while
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int activityViewModelIsSelfViewGONEViewVISIBLE = 0;
        int activityViewModelIsSelfViewVISIBLEViewGONE = 0;
        PersonalHomepageActivity activity = mActivity;
        PersonalHomepageViewModel activityViewModel = null;
        MutableLiveData<Boolean> activityViewModelIsSelf = null;
        Boolean activityViewModelIsSelfGetValue = null;
        boolean activityViewModelIsSelfBoolean = false;
        MutableLiveData<PersonalHomeHeadBean> activityViewModelPersonalHomeHeadBean = null;
        PersonalHomeHeadBean activityViewModelPersonalHomeHeadBeanGetValue = null;
        String activityViewModelPersonalHomeHeadBeanUserNickName = null;
        String activityViewModelPersonalHomeHeadBeanUserLogo = null;

        // 0xf covers every flag a caller can set. When none of them is set, the view model is not
        // read at all.
        if ((dirtyFlags & 0xfL) != 0) {

                    // A null activity leaves the view model, both LiveData references and every
                    // derived value at their defaults. The header then gets null text and a null
                    // image, and the controls take the false-isSelf layout.
                    if (activity != null) {
                        // read activity.viewModel
                        activityViewModel = activity.getViewModel();
                    }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (activityViewModel != null) {
                        // read activity.viewModel.personalHomeHeadBean
                        activityViewModelPersonalHomeHeadBean = activityViewModel.getPersonalHomeHeadBean();
                    }
                // Observes the head bean in slot 0, replacing the previous source. Passing null
                // drops the observation.
                updateLiveDataRegistration(0, activityViewModelPersonalHomeHeadBean);


                    if (activityViewModelPersonalHomeHeadBean != null) {
                        // read activity.viewModel.personalHomeHeadBean.getValue()
                        activityViewModelPersonalHomeHeadBeanGetValue = activityViewModelPersonalHomeHeadBean.getValue();
                    }


                    // A missing bean leaves both the nickname and the logo null, and they are
                    // still written to the views below.
                    if (activityViewModelPersonalHomeHeadBeanGetValue != null) {
                        // read activity.viewModel.personalHomeHeadBean.getValue().userNickName
                        activityViewModelPersonalHomeHeadBeanUserNickName = activityViewModelPersonalHomeHeadBeanGetValue.getUserNickName();
                        // read activity.viewModel.personalHomeHeadBean.getValue().userLogo
                        activityViewModelPersonalHomeHeadBeanUserLogo = activityViewModelPersonalHomeHeadBeanGetValue.getUserLogo();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (activityViewModel != null) {
                        // read activity.viewModel.isSelf
                        activityViewModelIsSelf = activityViewModel.isSelf();
                    }
                // Observes isSelf in slot 1, so later changes to it arrive through onFieldChange
                // with localFieldId 1.
                updateLiveDataRegistration(1, activityViewModelIsSelf);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false.
                    if (activityViewModelIsSelf != null) {
                        // read activity.viewModel.isSelf.getValue()
                        activityViewModelIsSelfGetValue = activityViewModelIsSelf.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.viewModel.isSelf.getValue())
                activityViewModelIsSelfBoolean = ViewDataBinding.safeUnbox(activityViewModelIsSelfGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityViewModelIsSelfBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activity.viewModel.isSelf.getValue()) ? View.VISIBLE : View.GONE
                    activityViewModelIsSelfViewVISIBLEViewGONE = ((activityViewModelIsSelfBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activity.viewModel.isSelf.getValue()) ? View.GONE : View.VISIBLE
                    activityViewModelIsSelfViewGONEViewVISIBLE = ((activityViewModelIsSelfBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Runs when bit 0x1, 0x4 or 0x8 is set. The logo string, possibly null, goes to loadImg
        // and the nickname goes to the text view.
        if ((dirtyFlags & 0xdL) != 0) {

            GlideUtilKt.loadImg(this.headView, activityViewModelPersonalHomeHeadBeanUserLogo);
            TextViewBindingAdapter.setText(this.mboundView2, activityViewModelPersonalHomeHeadBeanUserNickName);
        }
        // Runs when bit 0x2, 0x4 or 0x8 is set. For example, isSelf true makes the edit-info text
        // VISIBLE and the more icons and follow button GONE. False or null gives the opposite, so
        // the edit-info text is always the inverse of the other three.
        if ((dirtyFlags & 0xeL) != 0) {

            this.moreIv.setVisibility(activityViewModelIsSelfViewGONEViewVISIBLE);
            this.topEdInfoTv.setVisibility(activityViewModelIsSelfViewVISIBLEViewGONE);
            this.topFollowTv.setVisibility(activityViewModelIsSelfViewGONEViewVISIBLE);
            this.topMoreIv.setVisibility(activityViewModelIsSelfViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.viewModel.personalHomeHeadBean
        flag 1 (0x2L): activity.viewModel.isSelf
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(activity.viewModel.isSelf.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(activity.viewModel.isSelf.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(activity.viewModel.isSelf.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(activity.viewModel.isSelf.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
