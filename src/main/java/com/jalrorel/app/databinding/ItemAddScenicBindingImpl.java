/*
 * Concrete binding for item_add_scenic. It turns the layout into an 11-slot view array, passes the
 * slots to the abstract base in its field order, and records pending work in a dirty-flag mask
 * locked on the instance. Construction sets the mask to 0x2 and requests a rebind. executeBindings
 * consumes and zeroes the mask but updates no view. setBean stores the bean without marking
 * anything dirty.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorel.app.R;

public class ItemAddScenicBindingImpl extends ItemAddScenicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root view, so the ten ids occupy 1 to 10 and mapBindings is told
    // 11. Example: R.id.tag_tex maps to slot 7, cast below to TextView and passed as tagTex.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_iv, 1);
    sViewsWithIds.put(R.id.add_day_ll, 2);
    sViewsWithIds.put(R.id.add_day_tv, 3);
    sViewsWithIds.put(R.id.destinationName_tv, 4);
    sViewsWithIds.put(R.id.score_tv, 5);
    sViewsWithIds.put(R.id.location_tv, 6);
    sViewsWithIds.put(R.id.tag_tex, 7);
    sViewsWithIds.put(R.id.price_tv, 8);
    sViewsWithIds.put(R.id.distance_tv, 9);
    sViewsWithIds.put(R.id.isSelect_iv, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemAddScenicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemAddScenicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order. For example, distanceTv is slot 9 and
    // isSelectIv slot 10. A local field count of 0 means no observable is watched.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial mask, already set by the field initializer, with 0x2 and
    // schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit remains, until executeBindings resets the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 5 and reports false for every other id. A non-AddScenicDTO value
    // fails the cast.
    if (5 == variableId) {
      setBean((com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO Bean) {
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing happen under one lock, so no flag written under that lock between the
      // two steps is lost.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
