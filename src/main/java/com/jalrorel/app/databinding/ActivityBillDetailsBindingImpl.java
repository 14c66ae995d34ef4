/*
 * Keeps the four text views of the bill-details screen in step with the viewModel exposed by the
 * bound activity. setActivity and the LiveData callbacks routed through onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads those bits, re-registers
 * observers on the type, note, time and moeny LiveData, and updates only the text views whose
 * inputs changed. A text view is refreshed when its own bit, the activity bit (0x10) or the
 * invalidate bit (0x20) is set.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;
import com.jalrorel.app.ui.bill.BillType;

public class ActivityBillDetailsBindingImpl extends ActivityBillDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the expression-bound text views and are absent from this table, so
        // mapBindings finds them by their binding tags. The root is slot 0, and the largest slot
        // is 9, which gives the array size of 10.
        sViewsWithIds.put(R.id.headView, 5);
        sViewsWithIds.put(R.id.billDetailsImg, 6);
        sViewsWithIds.put(R.id.participateList, 7);
        sViewsWithIds.put(R.id.noteLayout, 8);
        sViewsWithIds.put(R.id.detailsEdit, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBillDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, for the type, note, time and moeny LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (cn.nortebex.baselib.ui.HeadView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the binding tags on the four text views once they are mapped.
        this.billDetailsMoney.setTag(null);
        this.billDetailsNote.setTag(null);
        this.billDetailsTime.setTag(null);
        this.billDetailsType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass binds every text view, because the invalidate bit is included in every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit. With it set, 0x3f and each of the four view masks
                // all match, so every text view is refreshed.
                mDirtyFlags = 0x20L;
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
        // 3 is the same id that setActivity passes to notifyPropertyChanged. Any other id returns
        // false, meaning this layout has no such variable.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.bill.billdetails.BillDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrorel.app.ui.bill.billdetails.BillDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit is part of every view mask, because a new activity can bring a new
            // viewModel and new LiveData for all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are merged into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration. Ids outside 0 to
        // 3 fall through to false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelType((androidx.lifecycle.MutableLiveData<BillType>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityViewModelMoeny((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelType(androidx.lifecycle.MutableLiveData<BillType> ActivityViewModelType, int fieldId) {
        switch (fieldId) {
            // A LiveData change is reported as BR._all; only then is bit 0x1 set, and returning
            // true tells the caller a rebind is needed. Any other fieldId returns false.
            case com.jalrorel.app.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelNote, int fieldId) {
        switch (fieldId) {
            case com.jalrorel.app.BR._all: {
                synchronized(this) {
                    // Note changes set 0x2, the bit matched by the 0x32 mask.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelTime, int fieldId) {
        switch (fieldId) {
            case com.jalrorel.app.BR._all: {
                synchronized(this) {
                    // Time changes set 0x4, the bit matched by the 0x34 mask.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityViewModelMoeny(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelMoeny, int fieldId) {
        switch (fieldId) {
            case com.jalrorel.app.BR._all: {
                synchronized(this) {
                    // Moeny changes set 0x8, the bit matched by the 0x38 mask.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while the views are
            // updating sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillType activityViewModelTypeGetValue = null;
        // Read once, so every block in this pass sees the same activity even if setActivity runs
        // meanwhile.
        com.jalrorel.app.ui.bill.billdetails.BillDetailsActivity activity = mActivity;
        java.lang.String activityViewModelMoenyGetValue = null;
        androidx.lifecycle.MutableLiveData<BillType> activityViewModelType = null;
        java.lang.String activityViewModelTimeGetValue = null;
        com.jalrorel.app.ui.bill.billdetails.BillDetailsViewModel activityViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelNote = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelMoeny = null;
        java.lang.String activityViewModelNoteGetValue = null;
        java.lang.String activityViewTypeCtitle = null;

        // 0x3f covers all six bits; when dirtyFlags is 0, nothing is read, registered or written.
        if ((dirtyFlags & 0x3fL) != 0) {



                // A null activity leaves the viewModel null. Every LiveData reference then stays
                // null, and each refreshed view is given null text.
                if (activity != null) {
                    // read activity.viewModel
                    activityViewModel = activity.getViewModel();
                }


                // Example: if only the note LiveData changed, dirtyFlags is 0x2. 0x31 & 0x2 is 0,
                // so this type block is skipped, while 0x32 & 0x2 is 2, so only the note is
                // re-read and only billDetailsNote is updated.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (activityViewModel != null) {
                            // read activity.viewModel.type
                            activityViewModelType = activityViewModel.getType();
                        }
                        // Runs even when the LiveData is null, so an observer on a replaced or
                        // vanished LiveData for local field 0 is dropped, and a new one is
                        // observed.
                        updateLiveDataRegistration(0, activityViewModelType);


                        if (activityViewModelType != null) {
                            // read activity.viewModel.type.getValue()
                            activityViewModelTypeGetValue = activityViewModelType.getValue();
                        }


                        // A null BillType leaves the ctitle null, so billDetailsType is cleared.
                        if (activityViewModelTypeGetValue != null) {
                            // read activity.viewModel.type.getValue().ctitle
                            activityViewTypeCtitle = activityViewModelTypeGetValue.getCtitle();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (activityViewModel != null) {
                            // read activity.viewModel.note
                            activityViewModelNote = activityViewModel.getNote();
                        }
                        // Same registration rule, for local field 1.
                        updateLiveDataRegistration(1, activityViewModelNote);


                        if (activityViewModelNote != null) {
                            // read activity.viewModel.note.getValue()
                            activityViewModelNoteGetValue = activityViewModelNote.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (activityViewModel != null) {
                            // read activity.viewModel.time
                            activityViewModelTime = activityViewModel.getTime();
                        }
                        // Same registration rule, for local field 2.
                        updateLiveDataRegistration(2, activityViewModelTime);


                        if (activityViewModelTime != null) {
                            // read activity.viewModel.time.getValue()
                            activityViewModelTimeGetValue = activityViewModelTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (activityViewModel != null) {
                            // read activity.viewModel.moeny
                            activityViewModelMoeny = activityViewModel.getMoeny();
                        }
                        // Same registration rule, for local field 3; the value comes from getMoeny
                        // as named.
                        updateLiveDataRegistration(3, activityViewModelMoeny);


                        if (activityViewModelMoeny != null) {
                            // read activity.viewModel.moeny.getValue()
                            activityViewModelMoenyGetValue = activityViewModelMoeny.getValue();
                        }
                }
        }
        // View writes come after all reads. Each uses the same mask as its read block, so a field
        // that was not re-read in this pass is not overwritten with null.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDetailsMoney, activityViewModelMoenyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDetailsNote, activityViewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDetailsTime, activityViewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The type view shows the ctitle of the BillType, not the value itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billDetailsType, activityViewTypeCtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.viewModel.type
        flag 1 (0x2L): activity.viewModel.note
        flag 2 (0x4L): activity.viewModel.time
        flag 3 (0x8L): activity.viewModel.moeny
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
