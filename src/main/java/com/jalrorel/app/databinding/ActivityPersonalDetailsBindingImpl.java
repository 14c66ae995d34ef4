/*
 * Connects the personal details screen's layout to the view fields and activity reference held by
 * its abstract parent. The static id table tells mapBindings which slot of the bindings array each
 * view with an id fills. The private constructor then passes those slots to the parent in the
 * parent's own argument order and registers this binding on the root view. The layout has no
 * binding expressions, so the cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears a flag, and setActivity only stores the reference.
 */
package com.jalrorel.app.databinding;

import com.jalrorel.app.R;
import com.jalrorel.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityPersonalDetailsBindingImpl extends ActivityPersonalDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so 18
        // ids plus the root give the array size of 19 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.titles_tv, 2);
        sViewsWithIds.put(R.id.grxx_ll, 3);
        sViewsWithIds.put(R.id.head_img_rl, 4);
        sViewsWithIds.put(R.id.user_head_img_iv, 5);
        sViewsWithIds.put(R.id.nick_name_item_view, 6);
        sViewsWithIds.put(R.id.sex_item_view, 7);
        sViewsWithIds.put(R.id.birthday_item_view, 8);
        sViewsWithIds.put(R.id.location_item_view, 9);
        sViewsWithIds.put(R.id.occupation_item_view, 10);
        sViewsWithIds.put(R.id.signature_item_view, 11);
        sViewsWithIds.put(R.id.city_item_view, 12);
        sViewsWithIds.put(R.id.zhgl_ll, 13);
        sViewsWithIds.put(R.id.user_id_item_view, 14);
        sViewsWithIds.put(R.id.phone_item_view, 15);
        sViewsWithIds.put(R.id.we_chat_item_view, 16);
        sViewsWithIds.put(R.id.qq_chat_item_view, 17);
        sViewsWithIds.put(R.id.logout_btn, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs; the size 19 must exceed
        // the largest slot in sViewsWithIds (18), or that view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[8]
        // (birthday_item_view) goes first and bindings[12] (city_item_view) second, so two swapped
        // entries of the same type would compile but wire the wrong views. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[6]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[10]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[15]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[17]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[7]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[14]
            , (com.jalrorel.app.ui.setting.personalDetails.ItemLineView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's marker tag from the root before setRootTag registers this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings and replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes use this object's lock, the same lock that hasPendingBindings and
        // executeBindings take.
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
        // Only the activity variable is known; any other id returns false so the caller can tell
        // it was not applied. A value of another type fails the cast with ClassCastException,
        // while null passes the cast and is stored.
        if (BR.activity == variableId) {
            setActivity((com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity Activity) {
        // Stores the reference only: mDirtyFlags is untouched and no rebind is requested, because
        // no expression reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change callback is ignored and reports no
        // rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; nothing is applied afterwards, so after one
        // pass hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
