/*
 * Binds the food info layout to a FoodInfoActivity. It follows the activity to its view model,
 * then to that view model's LiveData of FoodInfoBean, then to the LiveData's current value. It
 * copies the bean's strings into text views and turns the bean's null checks into VISIBLE or GONE.
 * Bits in mDirtyFlags record why a rebind is due: 0x1 for a LiveData change, 0x2 for a new
 * activity and 0x4 for invalidateAll. Each path sets its bit under the object lock and requests a
 * rebind; executeBindings takes and clears the bits under the same lock and, if any is set,
 * rewrites every bound value in one pass.
 */
package com.jalrorel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for one layout. Views with public fields in ActivityFoodInfoBinding reach it
 * through the super call, and the other views it writes to are kept in the private mboundView
 * fields.
 */
public class ActivityFoodInfoBindingImpl extends ActivityFoodInfoBinding {

    /**
     * No layout is included by this one, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps nine view resource ids to slots 19 through 27 of the 28-slot bindings array.
        // mapBindings uses this table to place each view it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297008, 19);
        sViewsWithIds.put(2131297073, 20);
        sViewsWithIds.put(2131296933, 21);
        sViewsWithIds.put(2131296934, 22);
        sViewsWithIds.put(2131296819, 23);
        sViewsWithIds.put(2131297350, 24);
        sViewsWithIds.put(2131296420, 25);
        sViewsWithIds.put(2131296371, 26);
        sViewsWithIds.put(2131296442, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows the bean's rating section only while getRating returns non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView13 is hidden when infoIsAllNull is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * mboundView16 shares introduceIsNull with introduceTv, so the two hide and show together.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView2 receives the rating text, and mboundView3 receives the destination name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 is visible only when the price is non-null, which is always the opposite state
     * to priceNullIv.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 receives the price text itself.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView9 is hidden when ratingIsAllNull is true, even if a single rating exists.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root's view tree and fills a 28-slot array, in which slot N holds the view
     * for index N. The private constructor then unpacks that array.
     */
    public ActivityFoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityFoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, id 0, which executeBindings
        // uses for the bean LiveData and which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[26]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[18]
            , (com.jalrorel.app.ui.journey.ed.step2.addDestination.around.AroundListView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings located these views through their tags. Each view this class writes to has
        // its tag reset to null once it is held in a field.
        this.additionFlowLayout.setTag(null);
        this.businessCircleNameTv.setTag(null);
        this.environmentRatingTv.setTag(null);
        this.flowLayout.setTag(null);
        this.introduceTv.setTag(null);
        // Views held only by this class are cast out of their slots. If a slot held another view
        // type, the cast would throw ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.priceNullIv.setTag(null);
        this.serviceRatingTv.setTag(null);
        this.specialTitleTv.setTag(null);
        this.tagTv.setTag(null);
        this.tasteRatingTv.setTag(null);
        // Associates this binding with its root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Sets the 0x4 bit and requests a rebind, so the first executeBindings fills every view
        // even if setActivity is never called. With no activity, the null-bean results traced at
        // the apply block are used.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing it in. A pending 0x1 or 0x2 is dropped, but
     * 0x4 alone already makes executeBindings recompute everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings takes the flags. The read is locked, so a
     * bit set by another thread's setter under the same lock is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and its value is cast to FoodInfoActivity, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the lock is taken, and then bit 0x2 is set.
     * notifyPropertyChanged(3) reports the same id that setVariable accepts, and requestRebind
     * schedules executeBindings, which reads mActivity afresh and re-registers the bean LiveData.
     */
    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only observable slot 0 is ever registered, by executeBindings, so any other slot falls
     * through and returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelFoodInfoBean((androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with fieldId 0 sets 0x1 and returns true so that a rebind follows; any other
     * fieldId is ignored.
     */
    private boolean onChangeActivityViewModelFoodInfoBean(androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean> ActivityViewModelFoodInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step before any view is touched. A change
     * that arrives while views are being written therefore sets fresh bits and causes another pass
     * instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. If the activity, view model, LiveData or bean is
        // missing, those defaults flow unchanged into the apply block.
        java.lang.String activityViewModelFoodInfoBeanEnvironmentRating = null;
        java.lang.String activityViewModelFoodInfoBeanSmallType = null;
        int serviceRatingTvVisibility = 0;
        int activityViewModelFoodInfoBeanInfoIsAllNullBooleanVisibility = 0;
        java.lang.String activityViewModelFoodInfoBeanDestinationName = null;
        java.lang.String activityViewModelFoodInfoBeanPrice = null;
        int activityViewModelFoodInfoBeanIntroduceIsNullBooleanVisibility = 0;
        boolean activityViewModelFoodInfoBeanTasteRatingIsNull = false;
        com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoViewModel activityViewModel = null;
        java.lang.String activityViewModelFoodInfoBeanServiceRating = null;
        int activityViewModelFoodInfoBeanSpecialIsNullBooleanVisibility = 0;
        int activityViewModelFoodInfoBeanEnvironmentRatingIsNullBooleanVisibility = 0;
        int activityViewModelFoodInfoBeanPriceIsNullBooleanVisibility2 = 0;
        java.lang.String activityViewModelFoodInfoBeanRating2 = null;
        java.lang.String activityViewModelFoodInfoBeanBusinessArea = null;
        java.lang.String activityViewModelFoodInfoBeanTasteRating = null;
        int activityViewModelFoodInfoBeanRatingIsAllNullBooleanVisibility = 0;
        com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean activityViewModelFoodInfoBean = null;
        boolean activityViewModelFoodInfoBeanAdditionIsNull = false;
        int activityViewModelFoodInfoBeanPriceIsNullBooleanVisibility = 0;
        int activityViewModelFoodInfoBeanRatingIsNullBooleanVisibility = 0;
        int activityViewModelFoodInfoBeanTasteRatingIsNullBooleanInvisibleView = 0;
        int activityViewModelFoodInfoBeanSmallTypeIsNullBooleanVisibility = 0;
        boolean activityViewModelFoodInfoBeanIntroduceIsNull = false;
        boolean activityViewModelFoodInfoBeanInfoIsAllNull = false;
        boolean activityViewModelFoodInfoBeanServiceRatingIsNull = false;
        boolean activityViewModelFoodInfoBeanRatingIsNull = false;
        boolean activityViewModelFoodInfoBeanSmallTypeIsNull = false;
        boolean activityViewModelFoodInfoBeanEnvironmentRatingIsNull = false;
        boolean activityViewModelFoodInfoBeanPriceIsNull = false;
        boolean activityViewModelFoodInfoBeanSpecialIsNull = false;
        int additionFlowLayoutVisibility = 0;
        boolean activityViewModelFoodInfoBeanRatingIsAllNull = false;
        androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean> activityViewModelFoodInfoBeanJavaLangObjectNull = null;

        com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoActivity activity = mActivity;

        // The mask 0x7 covers all three reasons for a rebind; with none of them set, nothing is
        // read or written.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null activity leaves activityViewModel null, and every later read in this chain is
            // skipped.
            if (activity != null) {
                // read activity.viewModel
                activityViewModel = activity.getViewModel();
            }

            if ((dirtyFlags & 0x7L) != 0) {

                    if (activityViewModel != null) {
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean
                        activityViewModelFoodInfoBeanJavaLangObjectNull = activityViewModel.getFoodInfoBean();
                    }
                    // Slot 0 is registered on every pass, so the LiveData the view model currently
                    // returns is the one observed. Passing null when there is no view model or
                    // LiveData stops observation of the one held before.
                    updateLiveDataRegistration(0, activityViewModelFoodInfoBeanJavaLangObjectNull);


                    // The value may be null, for example before anything has been posted to the
                    // LiveData; the bean reads below then do not run.
                    if (activityViewModelFoodInfoBeanJavaLangObjectNull != null) {
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.value
                        activityViewModelFoodInfoBean = activityViewModelFoodInfoBeanJavaLangObjectNull.getValue();
                    }


                    // Each getter and boolean check is read only with a non-null bean. Otherwise
                    // every string stays null and every boolean from the bean's own methods stays
                    // false.
                    if (activityViewModelFoodInfoBean != null) {
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.businessArea
                        activityViewModelFoodInfoBeanBusinessArea = activityViewModelFoodInfoBean.getBusinessArea();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.tasteRating
                        activityViewModelFoodInfoBeanTasteRating = activityViewModelFoodInfoBean.getTasteRating();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.additionIsNull
                        activityViewModelFoodInfoBeanAdditionIsNull = activityViewModelFoodInfoBean.additionIsNull();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.ratingIsAllNull
                        activityViewModelFoodInfoBeanRatingIsAllNull = activityViewModelFoodInfoBean.ratingIsAllNull();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.specialIsNull
                        activityViewModelFoodInfoBeanSpecialIsNull = activityViewModelFoodInfoBean.specialIsNull();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.serviceRating
                        activityViewModelFoodInfoBeanServiceRating = activityViewModelFoodInfoBean.getServiceRating();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.rating
                        activityViewModelFoodInfoBeanRating2 = activityViewModelFoodInfoBean.getRating();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.destinationName
                        activityViewModelFoodInfoBeanDestinationName = activityViewModelFoodInfoBean.getDestinationName();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.introduceIsNull
                        activityViewModelFoodInfoBeanIntroduceIsNull = activityViewModelFoodInfoBean.introduceIsNull();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.smallType
                        activityViewModelFoodInfoBeanSmallType = activityViewModelFoodInfoBean.getSmallType();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.environmentRating
                        activityViewModelFoodInfoBeanEnvironmentRating = activityViewModelFoodInfoBean.getEnvironmentRating();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.infoIsAllNull
                        activityViewModelFoodInfoBeanInfoIsAllNull = activityViewModelFoodInfoBean.infoIsAllNull();
                        // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.price
                        activityViewModelFoodInfoBeanPrice = activityViewModelFoodInfoBean.getPrice();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanAdditionIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanRatingIsAllNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanSpecialIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanIntroduceIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanInfoIsAllNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.tasteRating == null
                    activityViewModelFoodInfoBeanTasteRatingIsNull = activityViewModelFoodInfoBeanTasteRating == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanTasteRatingIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.serviceRating == null
                    activityViewModelFoodInfoBeanServiceRatingIsNull = activityViewModelFoodInfoBeanServiceRating == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanServiceRatingIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.rating == null
                    activityViewModelFoodInfoBeanRatingIsNull = activityViewModelFoodInfoBeanRating2 == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanRatingIsNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.smallType == null
                    activityViewModelFoodInfoBeanSmallTypeIsNull = activityViewModelFoodInfoBeanSmallType == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanSmallTypeIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.environmentRating == null
                    activityViewModelFoodInfoBeanEnvironmentRatingIsNull = activityViewModelFoodInfoBeanEnvironmentRating == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanEnvironmentRatingIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.price == null
                    activityViewModelFoodInfoBeanPriceIsNull = activityViewModelFoodInfoBeanPrice == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(activityViewModelFoodInfoBeanPriceIsNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.tasteRating == null ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanTasteRatingIsNullBooleanInvisibleView = ((activityViewModelFoodInfoBeanTasteRating == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.additionIsNull ? View.GONE : View.VISIBLE
                    additionFlowLayoutVisibility = ((activityViewModelFoodInfoBeanAdditionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.ratingIsAllNull ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanRatingIsAllNullBooleanVisibility = ((activityViewModelFoodInfoBeanRatingIsAllNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.specialIsNull ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanSpecialIsNullBooleanVisibility = ((activityViewModelFoodInfoBeanSpecialIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.introduceIsNull ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanIntroduceIsNullBooleanVisibility = ((activityViewModelFoodInfoBeanIntroduceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.infoIsAllNull ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanInfoIsAllNullBooleanVisibility = ((activityViewModelFoodInfoBeanInfoIsAllNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.serviceRating == null ? View.GONE : View.VISIBLE
                    serviceRatingTvVisibility = ((activityViewModelFoodInfoBeanServiceRatingIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.rating == null ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanRatingIsNullBooleanVisibility = ((activityViewModelFoodInfoBeanRatingIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.smallType == null ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanSmallTypeIsNullBooleanVisibility = ((activityViewModelFoodInfoBeanSmallTypeIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.environmentRating == null ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanEnvironmentRatingIsNullBooleanVisibility = ((activityViewModelFoodInfoBeanEnvironmentRatingIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.price == null ? View.GONE : View.VISIBLE
                    activityViewModelFoodInfoBeanPriceIsNullBooleanVisibility2 = ((activityViewModelFoodInfoBeanPriceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.FoodInfoBean.price == null ? View.VISIBLE : View.GONE
                    activityViewModelFoodInfoBeanPriceIsNullBooleanVisibility = ((activityViewModelFoodInfoBeanPriceIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Writes every value computed above in one pass. With a bean whose price is null and
        // tasteRating is "4", mboundView4 gets GONE, priceNullIv VISIBLE and tasteRatingTv
        // VISIBLE. With no bean at all, all texts become null and the views driven by a null check
        // get GONE: rating, price, smallType, serviceRating, environmentRating and tasteRating.
        // The views driven by the bean's boolean methods get VISIBLE, because those booleans stay
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

            // additionFlowLayout is GONE when additionIsNull is true, and VISIBLE otherwise.
            this.additionFlowLayout.setVisibility(additionFlowLayoutVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so repeated passes with the same bean do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessCircleNameTv, activityViewModelFoodInfoBeanBusinessArea);
            this.environmentRatingTv.setVisibility(activityViewModelFoodInfoBeanEnvironmentRatingIsNullBooleanVisibility);
            // flowLayout and specialTitleTv both follow specialIsNull, so the list and its title
            // appear and disappear together.
            this.flowLayout.setVisibility(activityViewModelFoodInfoBeanSpecialIsNullBooleanVisibility);
            // introduceTv and mboundView16 use the same introduceIsNull visibility.
            this.introduceTv.setVisibility(activityViewModelFoodInfoBeanIntroduceIsNullBooleanVisibility);
            this.mboundView1.setVisibility(activityViewModelFoodInfoBeanRatingIsNullBooleanVisibility);
            this.mboundView13.setVisibility(activityViewModelFoodInfoBeanInfoIsAllNullBooleanVisibility);
            this.mboundView16.setVisibility(activityViewModelFoodInfoBeanIntroduceIsNullBooleanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityViewModelFoodInfoBeanRating2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityViewModelFoodInfoBeanDestinationName);
            // mboundView4 and priceNullIv receive opposite visibilities from the same null check,
            // so exactly one of them is visible. For price "30", mboundView4 is VISIBLE and
            // priceNullIv is GONE.
            this.mboundView4.setVisibility(activityViewModelFoodInfoBeanPriceIsNullBooleanVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityViewModelFoodInfoBeanPrice);
            this.mboundView9.setVisibility(activityViewModelFoodInfoBeanRatingIsAllNullBooleanVisibility);
            this.priceNullIv.setVisibility(activityViewModelFoodInfoBeanPriceIsNullBooleanVisibility);
            // serviceRatingTv is hidden only when getServiceRating returns null; an empty string
            // still shows it.
            this.serviceRatingTv.setVisibility(serviceRatingTvVisibility);
            this.specialTitleTv.setVisibility(activityViewModelFoodInfoBeanSpecialIsNullBooleanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, activityViewModelFoodInfoBeanSmallType);
            // tagTv takes both its text and its visibility from smallType, so a null smallType
            // hides it instead of showing empty text.
            this.tagTv.setVisibility(activityViewModelFoodInfoBeanSmallTypeIsNullBooleanVisibility);
            // tasteRatingTv is GONE for a null tasteRating, the same rule as environmentRatingTv
            // and serviceRatingTv.
            this.tasteRatingTv.setVisibility(activityViewModelFoodInfoBeanTasteRatingIsNullBooleanInvisibleView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
