/*
 * Concrete binding for item_add_hotel that resolves the layout's views into an array, hands them
 * to the abstract base in the base's field order, and tracks pending work in a bit mask guarded by
 * synchronizing on the instance. The constructor marks the binding dirty and requests a rebind.
 * executeBindings later takes and clears the mask without writing any view. setBean only stores
 * the bean and sets no dirty bit.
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

public class ItemAddHotelBindingImpl extends ItemAddHotelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root, so these ids fill slots 1
    // to 14 and mapBindings is asked for 15. Example: R.id.price_ll goes to slot 10, which the
    // private constructor casts to RelativeLayout and passes as priceLl.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_iv, 1);
    sViewsWithIds.put(R.id.add_day_ll, 2);
    sViewsWithIds.put(R.id.add_day_tv, 3);
    sViewsWithIds.put(R.id.destinationName_tv, 4);
    sViewsWithIds.put(R.id.score_tv, 5);
    sViewsWithIds.put(R.id.location_tv, 6);
    sViewsWithIds.put(R.id.star_ll, 7);
    sViewsWithIds.put(R.id.star_tv, 8);
    sViewsWithIds.put(R.id.hotel_type_tv, 9);
    sViewsWithIds.put(R.id.price_ll, 10);
    sViewsWithIds.put(R.id.price_tv, 11);
    sViewsWithIds.put(R.id.price_unit, 12);
    sViewsWithIds.put(R.id.distance_tv, 13);
    sViewsWithIds.put(R.id.isSelect_iv, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemAddHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemAddHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are listed in the base constructor's parameter order, not slot order; for example,
    // distanceTv takes slot 13 and imgIv slot 1. The local field count of 0 means no observable
    // fields are tracked, consistent with onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones field initializer has already run by now, and invalidateAll replaces it with
    // 0x2 before scheduling the first pass.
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
      // Any set bit counts as pending, so this stays true until executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 5 is accepted. Any other id returns false so the caller knows it was not
    // handled. A value that is not an AddScenicDTO throws ClassCastException at the cast.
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
      // The mask is read and reset under the same lock that invalidateAll writes under, so a flag
      // set concurrently lands either in this pass or the next.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
