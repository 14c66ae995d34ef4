/*
 * Binds a hotel information screen to the HotelInfoBean held in the activity's view model. It
 * fills text views with the bean's names, type, rating and price, and hides each optional row
 * whose value is missing. The activity arrives through setActivity or setVariable. The bean is
 * reached by walking from the activity through getViewModel(), getScenicinfoBean() and the
 * LiveData's current value. That LiveData is observed as local field 0, so a new value marks the
 * binding dirty. Three low bits in mDirtyFlags record why a rebind is due, and executeBindings
 * takes and clears them under the object lock before recomputing every text and visibility in one
 * pass.
 */
package com.jalrorel.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose view references all come from one mapBindings pass over the inflated
 * tree. The superclass receives fifteen named views, and this class keeps nine unnamed container
 * and text views of its own, which only executeBindings writes to.
 */
public class ActivityHotelInfoBindingImpl extends ActivityHotelInfoBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve for this
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These eight entries fill slots 16 to
     * 23, and every one of those views is only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297008, 16);
        sViewsWithIds.put(2131297073, 17);
        sViewsWithIds.put(2131297841, 18);
        sViewsWithIds.put(2131296819, 19);
        sViewsWithIds.put(2131297350, 20);
        sViewsWithIds.put(2131297035, 21);
        sViewsWithIds.put(2131296371, 22);
        sViewsWithIds.put(2131296442, 23);
    }
    /**
     * Views from the lower slots that the superclass does not expose; they take visibility or text
     * from the bean in executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView9;

    /**
     * Pending-change bits: 0x1 means the observed LiveData changed, 0x2 means a new activity was
     * set, and 0x4 means everything is invalid. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks root and fills a 24-slot array, using sViewsWithIds
     * for the views found by id, then hands the array to the private constructor.
     */
    public ActivityHotelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the layout's mapping; each cast assumes the view type stored at that
     * slot and throws ClassCastException if the layout changes without this list.
     */
    private ActivityHotelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 declares one observable local field, the bean LiveData handled in
        // onFieldChange; the view arguments follow the superclass constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (com.jalrorel.app.ui.journey.ed.step2.addDestination.DestinationOpenTimeInfoView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBottomView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Each mapped view's tag is cleared once it has been located; the same is done for every
        // view assigned below.
        this.destinationEnNameTv.setTag(null);
        this.environmentRatingTv.setTag(null);
        this.faciRatingTv.setTag(null);
        this.healthRatingTv.setTag(null);
        // Slot 0 is the root RelativeLayout of the inflated tree.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceNullIv.setTag(null);
        this.serviceRatingTv.setTag(null);
        this.starLl.setTag(null);
        // Associates this binding with root so the library can look it up again from the view.
        setRootTag(root);
        // Queues the first full bind. Without it the views would keep their layout defaults until
        // some variable or the LiveData changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, so only the 0x4 bit remains, and that bit alone satisfies
     * the 0x7 test that gates all work in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any nonzero value, including the
     * initial -1, means a bind is still outstanding.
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
     * Only variable id 3, the activity, is known here. A value of the wrong type throws
     * ClassCastException in the cast, and any other id returns false so the caller can tell it was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x2, notifies listeners of property 3 and asks for a rebind.
     * Null is accepted and makes the next bind treat every bean field as missing.
     */
    @Override
    public void setActivity(@Nullable com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed object; a change reported for any other id is answered as
     * not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelScenicinfoBean((androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; returning true tells
     * the library the binding needs a rebind.
     */
    private boolean onChangeActivityViewModelScenicinfoBean(androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBean> ActivityViewModelScenicinfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each link from activity to view model, LiveData and bean is null-checked, so a missing link
     * leaves the strings null, star at 0 and ratingIsAllNull false. With no bean, every rating
     * view and the rows tied to rating, price, middleType and smallType are GONE. starLl is GONE
     * because 0 <= 0, and priceNullIv and mboundView11 are VISIBLE.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity field is read once into a local so the whole pass works from one reference
        // even if setActivity runs meanwhile.
        com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoActivity activity = mActivity;
        java.lang.String activityViewModelScenicinfoBeanDestinationName = null;
        java.lang.String activityViewModelScenicinfoBeanHealthRating = null;
        int activityViewModelScenicinfoBeanStar = 0;
        com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBean activityViewModelScenicinfoBeanJavaLangObjectNull = null;
        java.lang.String activityViewModelScenicinfoBeanEnvironmentRating = null;
        com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoViewModel activityViewModel = null;
        boolean activityViewModelScenicinfoBeanHealthRatingNullBoolean = false;
        androidx.lifecycle.MutableLiveData<com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.HotelInfoBean> activityViewModelScenicinfoBean = null;
        java.lang.String activityViewModelScenicinfoBeanPrice = null;
        boolean activityViewModelScenicinfoBeanStarInt0ViewGONEViewVISIBLE = false;
        boolean activityViewModelScenicinfoBeanPriceNullBoolean = false;
        boolean activityViewModelScenicinfoBeanEnvironmentRatingNullBoolean = false;
        int activityViewModelScenicinfoBeanIsAllNullViewGONEViewVISIBLE = 0;
        java.lang.String activityViewModelScenicinfoBeanSmallType = null;
        java.lang.String activityViewModelScenicinfoBeanBusinessArea = null;
        boolean activityViewModelScenicinfoBeanIsAllNull = false;
        int activityViewModelScenicinfoBeanStarInt0ViewGONEViewVISIBLE2 = 0;
        java.lang.String activityViewModelScenicinfoBeanRating = null;
        java.lang.String activityViewModelScenicinfoBeanMiddleType = null;
        java.lang.String activityViewModelScenicinfoBeanServiceRating = null;
        java.lang.String activityViewModelScenicinfoBeanFaciRating = null;
        boolean activityViewModelScenicinfoBeanMiddleTypeNullBoolean = false;
        boolean activityViewModelScenicinfoBeanRatingNull = false;
        boolean activityViewModelScenicinfoBeanSmallTypeNullBoolean = false;
        boolean activityViewModelScenicinfoBeanFaciRatingNull = false;
        boolean activityViewModelScenicinfoBeanServiceRatingNull = false;
        int activityViewModelScenicinfoBeanHealthRatingNullViewGONEViewVISIBLE = 0;
        int activityViewModelScenicinfoBeanPriceNullViewVISIBLEViewGONE = 0;
        int activityViewModelScenicinfoBeanPriceNullViewGONEViewVISIBLE = 0;
        int activityViewModelScenicinfoBeanMiddleTypeNullViewGONEViewVISIBLE = 0;
        int activityViewModelScenicinfoBeanRatingNullViewGONEViewVISIBLE = 0;
        int activityViewModelScenicinfoBeanSmallTypeNullViewGONEViewVISIBLE = 0;
        int activityViewModelScenicinfoBeanEnvironmentRatingNullViewGONEViewVISIBLE = 0;
        int activityViewModelScenicinfoBeanFaciRatingNullViewGONEViewVISIBLE = 0;
        int activityViewModelScenicinfoBeanServiceRatingNullViewGONEViewVISIBLE = 0;

        // All reads and derived values are skipped unless one of the three reason bits is set; a
        // zero snapshot leaves every view untouched.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null activity skips the view-model read, leaving activityViewModel null for
                // the next check.
                if (activity != null) {
                    // read activity.viewModel
                    activityViewModel = activity.getViewModel();
                }


                if (activityViewModel != null) {
                    // read activity.viewModel.scenicinfoBean
                    activityViewModelScenicinfoBean = activityViewModel.getScenicinfoBean();
                }

            // This runs even when the LiveData is null, so a new view model or a cleared activity
            // moves the observation to the current LiveData or drops it.
            updateLiveDataRegistration(0, activityViewModelScenicinfoBean);


            // getValue() may still return null before the view model posts a bean, which takes the
            // all-missing path described for executeBindings.
            if (activityViewModelScenicinfoBean != null) {
                // read activity.viewModel.scenicinfoBean.value
                activityViewModelScenicinfoBeanJavaLangObjectNull = activityViewModelScenicinfoBean.getValue();
            }


            // All the bean's fields are read in one place. ratingIsAllNull is the bean's own test
            // and drives the mboundView11 row further down.
            if (activityViewModelScenicinfoBeanJavaLangObjectNull != null) {
                // read activity.viewModel.scenicinfoBean.value.destinationName
                activityViewModelScenicinfoBeanDestinationName = activityViewModelScenicinfoBeanJavaLangObjectNull.getDestinationName();
                // read activity.viewModel.scenicinfoBean.value.healthRating
                activityViewModelScenicinfoBeanHealthRating = activityViewModelScenicinfoBeanJavaLangObjectNull.getHealthRating();
                // read activity.viewModel.scenicinfoBean.value.price
                activityViewModelScenicinfoBeanPrice = activityViewModelScenicinfoBeanJavaLangObjectNull.getPrice();
                // read activity.viewModel.scenicinfoBean.value.middleType
                activityViewModelScenicinfoBeanMiddleType = activityViewModelScenicinfoBeanJavaLangObjectNull.getMiddleType();
                // read activity.viewModel.scenicinfoBean.value.star
                activityViewModelScenicinfoBeanStar = activityViewModelScenicinfoBeanJavaLangObjectNull.getStar();
                // read activity.viewModel.scenicinfoBean.value.rating
                activityViewModelScenicinfoBeanRating = activityViewModelScenicinfoBeanJavaLangObjectNull.getRating();
                // read activity.viewModel.scenicinfoBean.value.ratingIsAllNull()
                activityViewModelScenicinfoBeanIsAllNull = activityViewModelScenicinfoBeanJavaLangObjectNull.ratingIsAllNull();
                // read activity.viewModel.scenicinfoBean.value.smallType
                activityViewModelScenicinfoBeanSmallType = activityViewModelScenicinfoBeanJavaLangObjectNull.getSmallType();
                // read activity.viewModel.scenicinfoBean.value.environmentRating
                activityViewModelScenicinfoBeanEnvironmentRating = activityViewModelScenicinfoBeanJavaLangObjectNull.getEnvironmentRating();
                // read activity.viewModel.scenicinfoBean.value.faciRating
                activityViewModelScenicinfoBeanFaciRating = activityViewModelScenicinfoBeanJavaLangObjectNull.getFaciRating();
                // read activity.viewModel.scenicinfoBean.value.businessArea
                activityViewModelScenicinfoBeanBusinessArea = activityViewModelScenicinfoBeanJavaLangObjectNull.getBusinessArea();
                // read activity.viewModel.scenicinfoBean.value.serviceRating
                activityViewModelScenicinfoBeanServiceRating = activityViewModelScenicinfoBeanJavaLangObjectNull.getServiceRating();
            }


            // Bits from 0x8 upward record which branch each condition took. They are set only on
            // this local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(activityViewModelScenicinfoBeanIsAllNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read activity.viewModel.scenicinfoBean.value.ratingIsAllNull() ? View.GONE : View.VISIBLE
                activityViewModelScenicinfoBeanIsAllNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanIsAllNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read activity.viewModel.scenicinfoBean.value.healthRating == null
            activityViewModelScenicinfoBeanHealthRatingNullBoolean = (activityViewModelScenicinfoBeanHealthRating) == (null);
            // read activity.viewModel.scenicinfoBean.value.price == null
            activityViewModelScenicinfoBeanPriceNullBoolean = (activityViewModelScenicinfoBeanPrice) == (null);
            // read activity.viewModel.scenicinfoBean.value.middleType == null
            activityViewModelScenicinfoBeanMiddleTypeNullBoolean = (activityViewModelScenicinfoBeanMiddleType) == (null);
            // read activity.viewModel.scenicinfoBean.value.star <= 0
            activityViewModelScenicinfoBeanStarInt0ViewGONEViewVISIBLE = activityViewModelScenicinfoBeanStar <= 0;
            // read activity.viewModel.scenicinfoBean.value.rating == null
            activityViewModelScenicinfoBeanRatingNull = (activityViewModelScenicinfoBeanRating) == (null);
            // read activity.viewModel.scenicinfoBean.value.smallType == null
            activityViewModelScenicinfoBeanSmallTypeNullBoolean = (activityViewModelScenicinfoBeanSmallType) == (null);
            // read activity.viewModel.scenicinfoBean.value.environmentRating == null
            activityViewModelScenicinfoBeanEnvironmentRatingNullBoolean = (activityViewModelScenicinfoBeanEnvironmentRating) == (null);
            // read activity.viewModel.scenicinfoBean.value.faciRating == null
            activityViewModelScenicinfoBeanFaciRatingNull = (activityViewModelScenicinfoBeanFaciRating) == (null);
            // read activity.viewModel.scenicinfoBean.value.serviceRating == null
            activityViewModelScenicinfoBeanServiceRatingNull = (activityViewModelScenicinfoBeanServiceRating) == (null);
        // Each block pairs one condition with two branch bits; for example, a null healthRating
        // sets 0x40000 and a non-null one sets 0x20000. The visibility ints computed after these
        // blocks are what the views receive.
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanHealthRatingNullBoolean) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // Price is the one value that drives two views in opposite ways. A null price later hides
        // mboundView4 and shows priceNullIv, and a non-null price does the reverse, so exactly one
        // of them is visible.
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanPriceNullBoolean) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
        }
        // middleType and smallType each gate the visibility of the same text view that shows them,
        // mboundView9 and mboundView10.
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanMiddleTypeNullBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // The star test compares a number, not a reference: star 3 leaves starLl visible, while
        // star 0 or any negative value hides it.
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanStarInt0ViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // A null rating hides mboundView1, while mboundView2 receives the rating text itself.
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanRatingNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanSmallTypeNullBoolean) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanEnvironmentRatingNullBoolean) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanFaciRatingNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // The four sub-ratings (environment, facility, health, service) are tested separately, so
        // any subset of them can be shown.
        if((dirtyFlags & 0x7L) != 0) {
            if(activityViewModelScenicinfoBeanServiceRatingNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // read activity.viewModel.scenicinfoBean.value.healthRating == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanHealthRatingNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanHealthRatingNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.price == null ? View.VISIBLE : View.GONE
            activityViewModelScenicinfoBeanPriceNullViewVISIBLEViewGONE = ((activityViewModelScenicinfoBeanPriceNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read activity.viewModel.scenicinfoBean.value.price == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanPriceNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanPriceNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.middleType == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanMiddleTypeNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanMiddleTypeNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.star <= 0 ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanStarInt0ViewGONEViewVISIBLE2 = ((activityViewModelScenicinfoBeanStarInt0ViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.rating == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanRatingNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanRatingNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.smallType == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanSmallTypeNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanSmallTypeNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.environmentRating == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanEnvironmentRatingNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanEnvironmentRatingNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.faciRating == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanFaciRatingNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanFaciRatingNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read activity.viewModel.scenicinfoBean.value.serviceRating == null ? View.GONE : View.VISIBLE
            activityViewModelScenicinfoBeanServiceRatingNullViewGONEViewVISIBLE = ((activityViewModelScenicinfoBeanServiceRatingNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every text and visibility is applied together under the same reason-bit test, so all
        // views reflect one snapshot of the bean.
        if ((dirtyFlags & 0x7L) != 0) {

            // destinationEnNameTv shows businessArea, while mboundView3 below shows
            // destinationName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationEnNameTv, activityViewModelScenicinfoBeanBusinessArea);
            // Each rating view is shown only when its own value is non-null; for example,
            // healthRating "4.5" gives VISIBLE and null gives GONE. No text is set on these four
            // views here.
            this.environmentRatingTv.setVisibility(activityViewModelScenicinfoBeanEnvironmentRatingNullViewGONEViewVISIBLE);
            this.faciRatingTv.setVisibility(activityViewModelScenicinfoBeanFaciRatingNullViewGONEViewVISIBLE);
            this.healthRatingTv.setVisibility(activityViewModelScenicinfoBeanHealthRatingNullViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(activityViewModelScenicinfoBeanRatingNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, activityViewModelScenicinfoBeanSmallType);
            this.mboundView10.setVisibility(activityViewModelScenicinfoBeanSmallTypeNullViewGONEViewVISIBLE);
            // mboundView11 follows ratingIsAllNull rather than any single rating. It stays visible
            // when no bean is present because that flag defaults to false.
            this.mboundView11.setVisibility(activityViewModelScenicinfoBeanIsAllNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityViewModelScenicinfoBeanRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityViewModelScenicinfoBeanDestinationName);
            this.mboundView4.setVisibility(activityViewModelScenicinfoBeanPriceNullViewGONEViewVISIBLE);
            // A null price passes null text to mboundView5, whose row mboundView4 is hidden in
            // that case by the line above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityViewModelScenicinfoBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, activityViewModelScenicinfoBeanMiddleType);
            this.mboundView9.setVisibility(activityViewModelScenicinfoBeanMiddleTypeNullViewGONEViewVISIBLE);
            // This is the inverse of mboundView4's visibility: priceNullIv is shown exactly when
            // price is null.
            this.priceNullIv.setVisibility(activityViewModelScenicinfoBeanPriceNullViewVISIBLEViewGONE);
            this.serviceRatingTv.setVisibility(activityViewModelScenicinfoBeanServiceRatingNullViewGONEViewVISIBLE);
            // star <= 0 gives GONE; any positive star gives VISIBLE.
            this.starLl.setVisibility(activityViewModelScenicinfoBeanStarInt0ViewGONEViewVISIBLE2);
        }
    }
}
