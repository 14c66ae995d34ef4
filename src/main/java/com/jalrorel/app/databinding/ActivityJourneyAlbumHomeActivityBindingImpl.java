/*
 * Builds the binding for the journey album home screen by walking its ConstraintLayout tree once.
 * The root and thirteen views with ids are placed into numbered slots and passed, cast to their
 * widget types, to the parent constructor. The layout binds no expressions or observables, so
 * invalidateAll, hasPendingBindings and executeBindings only set and clear dirty bits. setVariable
 * accepts id 3 for the JourneyAlbumHomeActivity, and setActivity stores it.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ActivityJourneyAlbumHomeActivityBindingImpl extends ActivityJourneyAlbumHomeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and each id takes the next slot, from headView at 1 to addAlbum at
        // 13, so mapBindings needs 14 slots. Adding an id means adding a slot, raising that count
        // and placing its cast at the matching constructor position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headView, 1);
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.journeyAlbumListView, 3);
        sViewsWithIds.put(R.id.albumTitleImg, 4);
        sViewsWithIds.put(R.id.albumTitleTex, 5);
        sViewsWithIds.put(R.id.associationJourney, 6);
        sViewsWithIds.put(R.id.associationJourneyTitle, 7);
        sViewsWithIds.put(R.id.associationJourneyDescribe, 8);
        sViewsWithIds.put(R.id.photoShared, 9);
        sViewsWithIds.put(R.id.photoSharedTitle, 10);
        sViewsWithIds.put(R.id.photoSharedDescribe, 11);
        sViewsWithIds.put(R.id.group, 12);
        sViewsWithIds.put(R.id.addAlbum, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ActivityJourneyAlbumHomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityJourneyAlbumHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order: addAlbum from slot
        // 13 comes first and springView from slot 2 comes last. The casts include a
        // constraintlayout Group, a HeadView and a SpringView, and a mismatch with the inflated
        // class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (cn.nortebex.baselib.ui.HeadView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.liaoinstan.springview.widget.SpringView) bindings[2]
            );
        // The root is kept only so its tag can be cleared; it is not exposed to callers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 flags a full rebind and replaces the initial -1 set at the field
                // declaration.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a value written by invalidateAll or executeBindings on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is recognized, and any other id returns false. An object of the wrong type
        // throws ClassCastException.
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity Activity) {
        // A plain store: nothing is marked dirty and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags in the same locked step that reads them; with no bound expressions,
        // nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
