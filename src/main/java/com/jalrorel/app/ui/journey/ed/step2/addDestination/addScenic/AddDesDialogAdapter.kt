/*
 * Binds each SegmentInfo to a row in a destination dialog list. Each row shows the segment's
 * cities as a path, a label built from its one-based position, a selection marker, and either a
 * summary of the samples already added or a placeholder. The label word used in those texts is
 * chosen once, from the DestinationType passed to the constructor, and is shared by every row.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentInfo
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.util.transitionNumDay

class AddDesDialogAdapter(layout:Int, val destinationType: DestinationType) : BaseQuickAdapter<SegmentInfo, BaseViewHolder>(
    layout
) {
    /**
     * Chosen once per adapter; any DestinationType not listed explicitly falls through to the else
     * label.
     */
    val typeName =
        when (destinationType) {
            DestinationType.AREA -> "城市"
            DestinationType.SCENIC_SPOT -> "景点"
            DestinationType.FOOD -> "美食"
            DestinationType.OTHERS -> "站点"
            else -> {
                "住宿"
            }
        }
    override fun convert(helper: BaseViewHolder, item: SegmentInfo) {

        // With this library's BaseViewHolder, passing true shows the view and false makes it GONE,
        // so the marker appears only for selected items.
        helper.setGone(R.id.select_iv, item.isSelect)

        val temp1: StringBuffer = StringBuffer()
        // Joins the cities with " > " and leaves no separator after the last one: ["A","B","C"]
        // gives "A > B > C", and an empty list gives empty text.
        for ((i, value) in item.cityList.withIndex()) {
            temp1.append(value)
            if (i != item.cityList.size - 1) {
                temp1.append(" > ")
            }
        }



        // Shows either the sample summary row or the placeholder, never both.
        if (!item.sampleName.isNullOrEmpty()) {
            helper.setGone(R.id.no_journey_tv, false)
            helper.setGone(R.id.journey_info_ll, true)
        } else {
            helper.setGone(R.id.no_journey_tv, true)
            helper.setGone(R.id.journey_info_ll, false)
        }

        val temp2: StringBuffer = StringBuffer()
        temp2.append("已有 ")
        // Only the first sample name is shown, trimmed; the count text below reports the full
        // size, so three samples read as the first name followed by " 等3个" and the type word.
        if (item.sampleName.isNotEmpty()) {
            temp2.append(item.sampleName[0].trim())
        }
        // All texts are set on every bind, including the placeholder text while it is hidden, so a
        // recycled row never keeps another item's values.
        helper.setText(R.id.journey_info_tv, temp2)
            .setText(R.id.journey_info_num_tv, " 等" + item.sampleName.size + "个" + typeName)
            .setText(R.id.destination_tv, temp1)
            .setText(R.id.add_no_tv, transitionNumDay(helper.adapterPosition.plus(1)))
            .setText(R.id.no_journey_tv, "未添加" + typeName + "信息")
    }
}
