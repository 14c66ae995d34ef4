/*
 * Concrete binding for activity_my_journey. A static table maps 29 view ids to slots in the array
 * that mapBindings fills. The constructor casts each slot to its declared type and passes it to
 * the parent's fields, then tags the root and marks everything dirty. setVariable accepts one id
 * and forwards it to setActivity. setActivity only stores the value, and executeBindings just
 * clears the dirty word.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityMyJourneyBindingImpl extends ActivityMyJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a layout id to a slot in the bindings array. Slot 0 is reserved for the
        // root, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journey_root_rl, 1);
        // For example, the view with id mFrameLayout lands in slot 2, and the constructor casts
        // bindings[2] to FrameLayout for the mFrameLayout field.
        sViewsWithIds.put(R.id.mFrameLayout, 2);
        sViewsWithIds.put(R.id.user_head_rl, 3);
        sViewsWithIds.put(R.id.journey_user_head_iv, 4);
        sViewsWithIds.put(R.id.journey_user_head_point, 5);
        sViewsWithIds.put(R.id.home_journey_create_iv, 6);
        sViewsWithIds.put(R.id.home_bottom_tools, 7);
        sViewsWithIds.put(R.id.show_find_ll, 8);
        sViewsWithIds.put(R.id.show_find_iv, 9);
        sViewsWithIds.put(R.id.show_find_tv, 10);
        sViewsWithIds.put(R.id.home_create_btn, 11);
        sViewsWithIds.put(R.id.show_journey_ll, 12);
        sViewsWithIds.put(R.id.show_journey_iv, 13);
        sViewsWithIds.put(R.id.show_journey_tv, 14);
        sViewsWithIds.put(R.id.left_ll, 15);
        sViewsWithIds.put(R.id.left_head_view, 16);
        sViewsWithIds.put(R.id.head_view, 17);
        sViewsWithIds.put(R.id.login_tv, 18);
        sViewsWithIds.put(R.id.user_id_tv, 19);
        sViewsWithIds.put(R.id.go2userInfo, 20);
        sViewsWithIds.put(R.id.myLikeLl, 21);
        sViewsWithIds.put(R.id.followCountTv, 22);
        sViewsWithIds.put(R.id.myFansLl, 23);
        sViewsWithIds.put(R.id.fansCountTv, 24);
        sViewsWithIds.put(R.id.has_new_fans_tv, 25);
        sViewsWithIds.put(R.id.message_item_view, 26);
        sViewsWithIds.put(R.id.journey_photo_item_view, 27);
        sViewsWithIds.put(R.id.like_journey, 28);
        sViewsWithIds.put(R.id.setting_item_view, 29);
    }
    /**
     * All bits start set, so hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;
    public ActivityMyJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots hold the root at index 0 plus the 29 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMyJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order. For instance,
        // fansCountTv takes slot 24 and followCountTv slot 22, so each cast must match the view
        // type in the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.jalrorel.app.ui.journey.UserCenterItemView) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (cn.nortebex.baselib.ui.HeadView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jalrorel.app.ui.journey.UserCenterItemView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalrorel.app.ui.journey.UserCenterItemView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.jalrorel.app.ui.journey.UserCenterItemView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root's layout marker tag once mapping is done.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag invalidateAll sets; any non-zero value makes hasPendingBindings
                // return true.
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
        // Id 3 is the only one accepted. Any other id leaves variableSet false, so the call
        // reports that nothing was taken.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.journey.MyJourneyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.MyJourneyActivity Activity) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so the
        // assignment alone triggers no binding pass.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and there
        // is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. Nothing else is done with them, so a
            // pass only resets hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
}
