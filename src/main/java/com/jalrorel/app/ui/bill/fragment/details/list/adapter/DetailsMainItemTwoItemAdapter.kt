/*
 * Binds the legs of one transportation group with two layouts. View type 0 shows a full leg with
 * cities, times, dates, addresses, number, type label and icon; type 1 shows only the start city.
 * Dates come from transitionDate, which uses an exact timestamp when there is one and otherwise a
 * day index. The parent adapter sets hanVoterLayout before supplying data, so the last row's
 * background matches whether vote controls follow below the list.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.nortebex.baselib.utils.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean
import com.jalrorel.app.ui.bill.fragment.details.list.TransportationType
import com.jalrorel.app.ui.bill.fragment.details.list.getTransportationType
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.util.UiUtils

class DetailsMainItemTwoItemAdapter :
        BaseMultiItemQuickAdapter<ScheduleDetailDownBean.SegmentDetail.TransportationInfos.TransportationList, BaseViewHolder>(null) {

    //是否有投票控制
    private var hanVoterLayout: Boolean = true

    init {
        // Each leg's item type picks its layout: 0 maps to the full leg layout and 1 to the
        // start-city-only layout.
        addItemType(0, R.layout.bill_de_main_item_two_item_item)
        addItemType(1, R.layout.bill_de_main_item_two_item_all_driving_item)
    }

    override fun convert(
            helper: BaseViewHolder,
            item: ScheduleDetailDownBean.SegmentDetail.TransportationInfos.TransportationList
    ) {
        when (helper.itemViewType) {
            0 -> {
                val transportationType = getTransportationType(item.transportationType)
                //城市
                helper.setText(R.id.billMainItemTwoItemStartCity, item.startCityName)
                helper.setText(R.id.billMainItemTwoItemEndCity, item.arrivedCityName)
                //时间
                val startTime = helper.getView<TextView>(R.id.billMainItemTwoItemStartTime)
                if (!TextUtils.isEmpty(item.startMoment)) {
                    startTime.text = item.startMoment
                    // A 2dp right gap separates the time from the date. The gap is cleared when
                    // there is no time, so recycled views keep no stray padding.
                    startTime.setPadding(0, 0, UiUtils.dip2Px(2), 0)
                } else {
                    startTime.text = ""
                    startTime.setPadding(0, 0, 0, 0)
                }
                helper.setText(
                    R.id.billMainItemTwoItemStartDate,
                    transitionDate(item.startDate, item.startDay)
                )
                val endTime = helper.getView<TextView>(R.id.billMainItemTwoItemEndTime)
                if (!TextUtils.isEmpty(item.arrivedMoment)) {
                    endTime.text = item.arrivedMoment
                    // The arrival time gets the same gap on its left, reset to zero when there is
                    // no time.
                    endTime.setPadding(UiUtils.dip2Px(2), 0, 0, 0)
                } else {
                    endTime.text = ""
                    endTime.setPadding(0, 0, 0, 0)
                }
                // startDay is passed so that an arrival on the departure day shows the same-day
                // text instead of a day index.
                helper.setText(
                    R.id.billMainItemTwoItemEndDate,
                    transitionDate(item.endDate, item.arrivedDay, item.startDay)
                )
                //地址
                helper.setText(R.id.billMainItemTwoItemStartAddress, item.startLocation)
                helper.setText(R.id.billMainItemTwoItemEndAddress, item.arrivedLocation)
                //描述
                if (item.transportationNumber != null) {
                    helper.setVisible(R.id.billMainItemTwoItemTypeFlight, true)
                    helper.setText(R.id.billMainItemTwoItemTypeFlight, item.transportationNumber)
                } else {
                    helper.setVisible(R.id.billMainItemTwoItemTypeFlight, false)
                }

                // Types are compared by title. Only self-drive and rental-drive legs show a type
                // name, taken from the enum's de text.
                if (transportationType.title == TransportationType.SELF_DRIVE.title) {
                    helper.setVisible(R.id.billMainItemTwoItemTypeName, true)
                    helper.setText(R.id.billMainItemTwoItemTypeName, TransportationType.SELF_DRIVE.de)
                } else if (transportationType.title == TransportationType.RENT_DRIVE.title) {
                    helper.setVisible(R.id.billMainItemTwoItemTypeName, true)
                    helper.setText(R.id.billMainItemTwoItemTypeName, TransportationType.RENT_DRIVE.de)
                } else {
                    helper.setVisible(R.id.billMainItemTwoItemTypeName, false)
                }

                //图标
                val iconId = transportationType.icon
                val typeIcon = helper.getView<ImageView>(R.id.billMainItemTwoItemType)
                // The icon comes from the type resolved from item.transportationType at the top of
                // this branch.
                loadImg(iconId, typeIcon)
            }
            else -> {
                helper.setText(R.id.allDrivingStart, "从" + item.startCityName + "出发")
            }
        }

        val bg: View = helper.getView(R.id.bg)
        // Only the last leg of a group with vote controls gets twolist_bg. Every other row, and
        // the last row of a group without votes, gets all_bg.
        if (helper.adapterPosition == itemCount - 1) {
            if (hanVoterLayout){
                bg.setBackgroundResource(R.drawable.bill_main_de_item_twolist_bg)
            }else {
                bg.setBackgroundResource(R.drawable.bill_main_de_item_twolist_all_bg)
            }
        } else {
            bg.setBackgroundResource(R.drawable.bill_main_de_item_twolist_all_bg)
        }
    }

    /**
     * A timestamp is used first and formatted with monthDayFormatCN2. Without one, a day equal to
     * startDay gives the same-day text; any other day gives Day plus the number, e.g. arrivedDay 3
     * with startDay 1 gives Day3. Start dates pass no startDay, so the default -1 keeps them on
     * the Day form for any non-negative day.
     */
    private fun transitionDate(date: Long?, day: Int?, startDay: Int = -1): String {
        var content = ""
        when {
            date != null -> {
                content = RxTimeTool.milliseconds2String(date, DateUtil.monthDayFormatCN2)
            }
            day != null -> {
                if (day == startDay){
                    content = "当日到达"
                }else {
                    content = "Day$day"
                }
            }
            else -> {
                content = "Day$day"
            }
        }
        return content
    }

    /**
     * Call this before setNewData so the last row binds with the right background. This call only
     * stores the flag and does not rebind rows already shown.
     */
    fun setHanVoterLayout(hanVoterLayout: Boolean) {
        this.hanVoterLayout = hanVoterLayout
    }
}
