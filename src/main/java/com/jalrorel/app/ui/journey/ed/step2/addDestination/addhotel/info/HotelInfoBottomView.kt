/*
 * Builds a bottom panel of hotel details by inflating a layout into itself, then fills it from
 * data the caller passes in. Each of the three constructors inflates the layout first, so the
 * rootView field is set before setAroundListViewData or setData can run. setData reads the hotel's
 * addition object and its introduction. It hides each title and text pair whose content is empty,
 * hides the whole panel when nothing is left to show, and then writes the text.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.AroundListView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.around.PoiAroundBean

class HotelInfoBottomView : LinearLayout {

    //根布局
    private lateinit var rootView: HotelInfoBottomView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing this as the parent with attachToRoot true puts the layout's views under this
        // LinearLayout. Every public method looks its child views up through the lateinit field
        // set here.
        rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_hotel_info_bottom,
            this,
            true
        ) as HotelInfoBottomView
    }

    /**
     * Looks up the AroundListView in the inflated layout and hands all four arguments to its
     * setData. When a caller leaves out readOnlyRemark, false is passed through.
     */
    fun setAroundListViewData(
        mPoiAroundBean: PoiAroundBean?,
        scheduleId: String,
        defaultSelect: Int,
        readOnlyRemark: Boolean = false
    ) {
        rootView.findViewById<AroundListView>(R.id.aroundListView)
            .setData(mPoiAroundBean, scheduleId, defaultSelect, readOnlyRemark)
    }

    fun setData(bean: HotelInfoBean) {
        val poiAddition = bean.hotelAddition
        if (null != poiAddition) {
            // The panel stays visible if either the addition object has some content or the
            // introduction is non-empty. For example, a null introduce with isAllNull false still
            // shows the panel, and only both being empty hides it.
            rootView.visibility =
                if (poiAddition.isAllNull() && bean.introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.introduceTitleTv).visibility =
                if (bean.introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The addition heading depends on its own check, isJdSsAllNull, and not on the
            // per-category strings that drive the titles below.
            rootView.findViewById<TextView>(R.id.hotelAdditionTitleTv).visibility =
                if (poiAddition.isJdSsAllNull()) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.introduceTv).visibility =
                if (bean.introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Each category title is shown only when getStringByArray gives a non-empty string for
            // that category's array. A null or empty result hides the title.
            rootView.findViewById<TextView>(R.id.facilitiesTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.facilities)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.trafficTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.traffic).isNullOrEmpty()) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.networksTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.networks)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.dinnerTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.dinner).isNullOrEmpty()) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.receptionTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.reception)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.businessTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.business)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.othersTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.others)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.publicUtilitiesTitleTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.publicUtilities)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            // The text views repeat the same tests as their titles. So a title and its text get
            // the same visibility as long as getStringByArray returns the same value for the same
            // array.
            rootView.findViewById<TextView>(R.id.facilitiesTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.facilities)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.trafficTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.traffic).isNullOrEmpty()) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.networksTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.networks)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.dinnerTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.dinner).isNullOrEmpty()) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.receptionTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.reception)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.businessTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.business)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.othersTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.others)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            rootView.findViewById<TextView>(R.id.publicUtilitiesTv).visibility =
                if (poiAddition.getStringByArray(poiAddition.publicUtilities)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            // Text is written after visibility is set, and it is written into hidden views too.
            // getStringByArray runs a third time per category here.
            rootView.findViewById<TextView>(R.id.facilitiesTv).text =
                poiAddition.getStringByArray(poiAddition.facilities)
            rootView.findViewById<TextView>(R.id.networksTv).text =
                poiAddition.getStringByArray(poiAddition.networks)
            rootView.findViewById<TextView>(R.id.trafficTv).text =
                poiAddition.getStringByArray(poiAddition.traffic)
            rootView.findViewById<TextView>(R.id.dinnerTv).text =
                poiAddition.getStringByArray(poiAddition.dinner)
            rootView.findViewById<TextView>(R.id.receptionTv).text =
                poiAddition.getStringByArray(poiAddition.reception)
            rootView.findViewById<TextView>(R.id.businessTv).text =
                poiAddition.getStringByArray(poiAddition.business)
            rootView.findViewById<TextView>(R.id.othersTv).text =
                poiAddition.getStringByArray(poiAddition.others)
            rootView.findViewById<TextView>(R.id.publicUtilitiesTv).text =
                poiAddition.getStringByArray(poiAddition.publicUtilities)
            // The introduction is set as it is. When it is null or empty, its title and text view
            // were already hidden above.
            rootView.findViewById<TextView>(R.id.introduceTv).text =
                bean.introduce
        } else {
            // With no addition object, visibility comes from a second read of hotelAddition alone.
            // The introduction is not consulted in this branch, so an introduction by itself does
            // not make the panel visible.
            rootView.visibility = if (bean.hotelAddition == null) View.GONE else View.VISIBLE
        }
    }
}
