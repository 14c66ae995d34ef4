/*
 * Binds each day's brief from a schedule to a share-image row, showing a day label from the row
 * position and joined city and node strings, with Chinese placeholder text when either is empty.
 */
package com.jalrorel.app.ui.bill.map

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean

class ShareImgItemAdapter : BaseQuickAdapter<ScheduleDetailDownBean.BriefResponses, BaseViewHolder>(
    R.layout.item_share_img_item) {

    override fun convert(helper: BaseViewHolder, item: ScheduleDetailDownBean.BriefResponses) {

        val nodes = getArrString(item.nodes,"-")
        val cities = getArrString(item.cities," ")

        // layoutPosition is zero-based, so the first row reads "DAY 1 /".
        helper.setText(R.id.day_tv, "DAY ${helper.layoutPosition + 1} /")
            .setText(R.id.city_tv, if (cities.isEmpty()) "暂无城市" else cities)
            .setText(R.id.nodes_tv, if (nodes.isEmpty()) "暂无行程" else nodes)
    }

    /**
     * Puts the separator only between items, so ["A","B","C"] with "-" gives "A-B-C"; an empty
     * list gives "", which triggers the placeholder.
     */
    private fun getArrString(list: List<String>, decollator: String) : String{
        val tripStr = StringBuffer()
        list.forEachIndexed { i, s ->
            tripStr.append(s)
            if (i != list.size - 1) tripStr.append(decollator)
        }
        return tripStr.toString()
    }
}
