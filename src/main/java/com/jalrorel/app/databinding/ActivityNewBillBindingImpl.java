/*
 * Concrete binding for the new-bill layout. It maps 29 id-tagged views plus the root
 * RelativeLayout into one Object array and hands them to the abstract parent. Pending work is
 * tracked with a dirty bitmask guarded by this object's monitor. The mask starts with every bit
 * set, invalidateAll resets it to 0x2, and executeBindings clears it, so hasPendingBindings
 * reports true until a binding pass runs. The only variable accepted is the activity, which
 * setVariable routes to setActivity.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.newbill.NewBillActivity;

public class ActivityNewBillBindingImpl extends ActivityNewBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headView, 1);
        sViewsWithIds.put(R.id.newBillTypeList, 2);
        sViewsWithIds.put(R.id.currency, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.fengexian, 5);
        sViewsWithIds.put(R.id.payerMain, 6);
        sViewsWithIds.put(R.id.payerDescription, 7);
        sViewsWithIds.put(R.id.payerName, 8);
        sViewsWithIds.put(R.id.payerImg, 9);
        sViewsWithIds.put(R.id.payerRightImg, 10);
        sViewsWithIds.put(R.id.paylerLine, 11);
        sViewsWithIds.put(R.id.payerClickLayout, 12);
        sViewsWithIds.put(R.id.partnerMain, 13);
        sViewsWithIds.put(R.id.partnerDescription, 14);
        sViewsWithIds.put(R.id.partnerNum, 15);
        sViewsWithIds.put(R.id.partnerList, 16);
        sViewsWithIds.put(R.id.partnerRightImg, 17);
        sViewsWithIds.put(R.id.partnerLine, 18);
        sViewsWithIds.put(R.id.partnerClickLayout, 19);
        sViewsWithIds.put(R.id.timeMain, 20);
        sViewsWithIds.put(R.id.timeTex, 21);
        sViewsWithIds.put(R.id.timeRightImg, 22);
        sViewsWithIds.put(R.id.timeLine, 23);
        sViewsWithIds.put(R.id.timeClickLayout, 24);
        sViewsWithIds.put(R.id.billNote, 25);
        sViewsWithIds.put(R.id.noteText, 26);
        sViewsWithIds.put(R.id.noteTextNum, 27);
        sViewsWithIds.put(R.id.createBill, 28);
        sViewsWithIds.put(R.id.billKeyBoardView, 29);
    }
    /**
     * Starts at -1, every bit set, so the binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 30-slot array from
     * sViewsWithIds. The array is handed to the private constructor so the parent's final fields
     * can be set in its super call.
     */
    public ActivityNewBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityNewBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast's index
        // matches sViewsWithIds; for example, amount is slot 4 and billKeyBoardView is slot 29.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.jalrorel.app.widget.keyBoardView.BillKeyBoardView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a first pass is queued as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which reads and clears
        // the same field under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. The value is cast to NewBillActivity, so an object of another
        // type throws ClassCastException, while null passes through and clears the activity.
        if (3 == variableId) {
            setActivity((NewBillActivity) variable);
        }
        else {
            // Unknown ids leave state untouched and report false, so callers can tell that the
            // variable was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewBillActivity Activity) {
        // Stores the reference only; mDirtyFlags is not changed and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeros the mask under the lock, so a concurrent invalidateAll is either
        // seen now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
