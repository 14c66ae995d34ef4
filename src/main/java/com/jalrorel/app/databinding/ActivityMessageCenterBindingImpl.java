/*
 * Binds the message center layout to its activity: four menu views get click listeners that pass a
 * tab index to the activity, and each shows an unread count taken from the activity's view model
 * LiveData. Dirty bits are 0x1 for a LiveData change, 0x2 for a new activity and 0x4 for full
 * invalidation. executeBindings recomputes the counts on any of them but attaches listeners only
 * on 0x4. The LiveData is watched as local field 0, so its updates arrive through onFieldChange,
 * which sets 0x1 and asks for a rebind. All flag access holds the instance lock.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding implements com.jalrorel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are found by id here; mapBindings fills slots 0 to 5 from binding tags,
        // and the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sys_message_ll, 6);
        sViewsWithIds.put(R.id.headView, 7);
        sViewsWithIds.put(R.id.mConversationLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * All bits set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root, 1 to 5 for tagged views, 6 to 8 for the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which executeBindings fills with the messagecenterBean
        // LiveData.
        super(bindingComponent, root, 1
            , (cn.nortebex.baselib.ui.HeadView) bindings[7]
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[8]
            , (com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView) bindings[3]
            , (com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView) bindings[2]
            , (com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The four menu views also get click listeners and counts in executeBindings, which is why
        // mapBindings found them through tags that are now cleared.
        this.plMenu.setTag(null);
        this.xdtMenu.setTag(null);
        this.xgzMenu.setTag(null);
        this.xtxMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalrorel.app.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick maps to a tab: id 1
        // (xtxMenu) is tab 0, id 2 (xgzMenu) tab 1, id 3 (xdtMenu) tab 2, id 4 (plMenu) tab 3.
        mCallback2 = new com.jalrorel.app.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.jalrorel.app.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.jalrorel.app.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first pass, with bit 0x4 set, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, the only bit that makes executeBindings reattach
                // the click listeners; 0x4 also falls inside the 0x7 mask, so the counts are
                // recomputed too.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 is the activity; any other id returns false and changes nothing.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.notification.messgae.MessageCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.notification.messgae.MessageCenterActivity Activity) {
        // The field is written before the flag so the next pass reads the new activity. 0x2
        // recomputes the counts but does not reattach listeners, which need no reattaching because
        // they read mActivity at click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that the activity property, id 3, changed, then
        // queues a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the LiveData registered in executeBindings; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelMessagecenterBean((androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.notification.messgae.MessageCenterBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelMessagecenterBean(androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.notification.messgae.MessageCenterBean> ActivityViewModelMessagecenterBean, int fieldId) {
        // A fieldId of 0 is the change report this LiveData slot uses; returning true after
        // setting 0x1 asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed in one lock, so a change that arrives during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer activityViewModelMessagecenterBeanCommentsMsgCount = null;
        java.lang.Integer activityViewModelMessagecenterBeanPartnerMsgCount = null;
        // A local copy keeps one activity for the whole pass even if setActivity runs meanwhile.
        com.jalrorel.app.ui.notification.messgae.MessageCenterActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.notification.messgae.MessageCenterBean> activityViewModelMessagecenterBean = null;
        int activityViewModelMessagecenterBeanCommentsMsgCountInt0 = 0;
        int activityViewModelMessagecenterBeanLikeMsgCountInt0 = 0;
        java.lang.Integer activityViewModelMessagecenterBeanMomentsMsgCount = null;
        java.lang.Integer activityViewModelMessagecenterBeanLikeMsgCount = null;
        com.jalrorel.app.ui.notification.messgae.MessageCenterViewModel activityViewModel = null;
        com.jalrorel.app.ui.notification.messgae.MessageCenterBean activityViewModelMessagecenterBeanValue = null;
        int activityViewModelMessagecenterBeanMomentsMsgCountInt0 = 0;
        int activityViewModelMessagecenterBeanPartnerMsgCountInt0 = 0;

        // Any of 0x1, 0x2 or 0x4 means the counts may have changed and must be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // Each step of activity, view model, LiveData and value is null-checked; a missing
                // link leaves the boxed counts null, and safeUnbox then turns null into 0.
                if (activity != null) {
                    // read activity.viewModel
                    activityViewModel = activity.getViewModel();
                }
                if (activityViewModel != null) {
                    // read activity.viewModel.messagecenterBean
                    activityViewModelMessagecenterBean = activityViewModel.getMessagecenterBean();
                }

                // Re-registers slot 0 on every pass with the current LiveData, so a new activity
                // or view model moves observation to the new instance; null leaves the slot
                // observing nothing.
                updateLiveDataRegistration(0, activityViewModelMessagecenterBean);

                if (activityViewModelMessagecenterBean != null) {
                    // read activity.viewModel.messagecenterBean.getValue()
                    activityViewModelMessagecenterBeanValue = activityViewModelMessagecenterBean.getValue();
                }

                // Four counts are read from one snapshot of the value, so they all come from the
                // same bean.
                if (activityViewModelMessagecenterBeanValue != null) {
                    // read activity.viewModel.messagecenterBean.getValue().commentsMsgCount
                    activityViewModelMessagecenterBeanCommentsMsgCount = activityViewModelMessagecenterBeanValue.getCommentsMsgCount();
                    // read activity.viewModel.messagecenterBean.getValue().partnerMsgCount
                    activityViewModelMessagecenterBeanPartnerMsgCount = activityViewModelMessagecenterBeanValue.getPartnerMsgCount();
                    // read activity.viewModel.messagecenterBean.getValue().likeMsgCount
                    activityViewModelMessagecenterBeanLikeMsgCount = activityViewModelMessagecenterBeanValue.getLikeMsgCount();
                    // read activity.viewModel.messagecenterBean.getValue().momentsMsgCount
                    activityViewModelMessagecenterBeanMomentsMsgCount = activityViewModelMessagecenterBeanValue.getMomentsMsgCount();
                }

                // read safeUnbox(activity.viewModel.messagecenterBean.getValue().commentsMsgCount)
                activityViewModelMessagecenterBeanCommentsMsgCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelMessagecenterBeanCommentsMsgCount);
                // read safeUnbox(activity.viewModel.messagecenterBean.getValue().likeMsgCount)
                activityViewModelMessagecenterBeanLikeMsgCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelMessagecenterBeanLikeMsgCount);
                // read safeUnbox(activity.viewModel.messagecenterBean.getValue().momentsMsgCount)
                activityViewModelMessagecenterBeanMomentsMsgCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelMessagecenterBeanMomentsMsgCount);
                // read safeUnbox(activity.viewModel.messagecenterBean.getValue().partnerMsgCount)
                activityViewModelMessagecenterBeanPartnerMsgCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelMessagecenterBeanPartnerMsgCount);
        }
        // Only a full invalidation reattaches listeners. Example: a LiveData update leaves only
        // 0x1 set, 0x1 & 0x4 is 0, so this block is skipped and only the counts below are applied.
        if ((dirtyFlags & 0x4L) != 0) {

            this.plMenu.setOnClickListener(mCallback5);
            this.xdtMenu.setOnClickListener(mCallback4);
            this.xgzMenu.setOnClickListener(mCallback3);
            this.xtxMenu.setOnClickListener(mCallback2);
        }
        // Same condition as the read block above, so the values written here were always computed
        // in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Mapping: plMenu shows comments, xdtMenu moments, xgzMenu likes, xtxMenu partner
            // messages. Example: with no activity set all four receive 0.
            com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView.setMessageNum(this.plMenu, activityViewModelMessagecenterBeanCommentsMsgCountInt0);
            com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView.setMessageNum(this.xdtMenu, activityViewModelMessagecenterBeanMomentsMsgCountInt0);
            com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView.setMessageNum(this.xgzMenu, activityViewModelMessagecenterBeanLikeMsgCountInt0);
            com.jalrorel.app.ui.notification.messgae.MessageCenterMenuView.setMessageNum(this.xtxMenu, activityViewModelMessagecenterBeanPartnerMsgCountInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Translates the listener source id into a tab index, one less than the id (1 gives 0, 4
        // gives 3). A click before any activity is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jalrorel.app.ui.notification.messgae.MessageCenterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onTabClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalrorel.app.ui.notification.messgae.MessageCenterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onTabClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalrorel.app.ui.notification.messgae.MessageCenterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onTabClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalrorel.app.ui.notification.messgae.MessageCenterActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onTabClick(3);
                }
                break;
            }
        }
    }
}
