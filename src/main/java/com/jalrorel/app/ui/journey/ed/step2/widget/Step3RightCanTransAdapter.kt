/*
 * Binds each EditTransportation of a journey into a list row with one of two layouts. One layout
 * only shows the departure city; the other shows dates, times, numbers, a day offset and a
 * travel-mode icon. convert chooses the layout for each item and formats dates through
 * transitionDate. It also wires the delete button to the optional Listener with the item's id.
 */
package com.jalrorel.app.ui.journey.ed.step2.widget

import android.widget.LinearLayout
import android.widget.TextView

import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.TransportationType
import com.jalrorel.app.ui.journey.ed.step2.bean.EditTransportation

class Step3RightCanTransAdapter(layoutId: Int) :
    BaseQuickAdapter<EditTransportation, BaseViewHolder>(layoutId) {
    /**
     * While this is null, delete taps do nothing. The click lambda reads it at tap time, so a
     * later assignment still takes effect.
     */
    var listener: Listener? = null

    override fun convert(helper: BaseViewHolder, item: EditTransportation) {
        LogUtils.e("==item==" + item.transfer)
        // Only an exact true takes this branch; null or false uses the transport layout.
        // setGone(id, true) shows a view and false makes it GONE, while setVisible(false) leaves
        // it INVISIBLE. So the head icon shows only on row 0, and the connector line is hidden on
        // the last row.
        if (item.allTheTime == true) {
            helper.setText(
                R.id.start_city_name_tv, "从" + item.startCityName + "出发"
            )
                .setVisible(R.id.head_iv, helper.layoutPosition == 0)
                .setGone(R.id.allTheTimeLl, true)
                .setGone(R.id.otherTrafficLl, false)
                .setVisible(
                    R.id.line_stroke_all_theTime,
                    helper.layoutPosition != data.size - 1
                )
        } else {
            // sameDay is asserted non-null, so every transport item must carry it. Each date row
            // stays shown only when its day index is non-null. The number strip shows if either
            // number is non-empty or transfer is true. A null arrivedAddDay clears the text; 2
            // gives "+2天".
            helper.setText(R.id.same_day_tv, if (item.sameDay!!) "当日" else "跨天")
                .setGone(R.id.allTheTimeLl, false)
                .setVisible(R.id.line_stroke, helper.layoutPosition != data.size - 1)
                .setGone(R.id.otherTrafficLl, true)
                .setGone(R.id.transfer_tv, item.transfer ?: false)
                .setText(R.id.start_city_tv, item.startCityName)
                .setText(R.id.arrivedCityNameTv, item.arrivedCityName)
                .setText(
                    R.id.arrived_add_day_tv,
                    if (item.arrivedAddDay == null) "" else "+" + item.arrivedAddDay + "天"
                )
                .setText(R.id.arrivedTransportationNumberTv, item.arrivedTransportationNumber)
                .setText(R.id.startTransportationNumberTv, item.startTransportationNumber)
                .setText(
                    R.id.start_date_tv,
                    (transitionDate(item.startDate, item.startDay) ?: "") + " " + (item.startMoment ?: "")
                )
                .setGone(R.id.start_date_tv, item.startDay != null)
                .setGone(R.id.end_date_tv, item.arrivedDay != null)
                .setText(
                    R.id.end_date_tv,
                    (transitionDate(item.endDate, item.arrivedDay) ?: "") + " " + (item.arrivedMoment
                        ?: "")
                )
                .setVisible(R.id.head_iv, helper.layoutPosition == 0)
                .setGone(
                    R.id.transportationNumberLl,
                    !(item.arrivedTransportationNumber.isNullOrEmpty() &&
                        item.startTransportationNumber.isNullOrEmpty() &&
                        item.transfer != true)
                )
                .setImageResource(
                    R.id.traffic_iv, when (item.transportationType) {
                        // The when has no else, so every TransportationType value needs an icon
                        // here for this to compile.
                        TransportationType.AIRPLANE -> {
                            R.mipmap.step3_right_airplane_icon
                        }
                        TransportationType.TRAIN -> {
                            R.mipmap.step3_traffic_train_icon
                        }
                        TransportationType.SHIP -> {
                            R.mipmap.step3_traffic_ship_icon
                        }
                        TransportationType.BUS -> {
                            R.mipmap.step3_traffic_bus_icon
                        }
                        TransportationType.SELF_DRIVE -> {
                            R.mipmap.step3_traffic_self_drive_icon
                        }
                        TransportationType.RENT_DRIVE -> {
                            R.mipmap.step3_traffic_rent_drive_icon
                        }
                    }
                )
        }

        // The listener is replaced on every bind, so a recycled row deletes the item it now shows.
        helper.getView<LinearLayout>(R.id.delete_ll).setOnClickListener {
            listener?.delete(item.id)
        }

        LogUtils.e("==startCityName===${item.startCityName}====${helper.getView<TextView>(R.id.start_date_tv).text}=====${item.startMoment}")
    }

    /**
     * Returns the formatted date if one is given, otherwise a Day label built from the index, or
     * null when both are missing. Callers turn null into an empty string. For example, (null, 3)
     * gives "Day 03" and (null, 12) gives "Day 12".
     */
    private fun transitionDate(date: String?, indexDay: Int?): String? {
        return if (date == null) {
            if (indexDay == null) {
                null
            } else if (indexDay <= 9) {
                "Day 0$indexDay"
            } else {
                "Day $indexDay"
            }
        } else {
            // date must be a numeric epoch-millisecond string, or toLong throws
            // NumberFormatException.
            RxTimeTool.milliseconds2String(date.toLong(), DateUtil.monthDayFormatPoint)
        }
    }

    /**
     * delete receives the tapped item's id, not a position, and that id may be null.
     */
    interface Listener {
        fun delete(pos: String?)
    }

}
