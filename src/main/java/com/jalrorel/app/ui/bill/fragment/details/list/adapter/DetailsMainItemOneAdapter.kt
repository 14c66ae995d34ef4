/*
 * Shows each remark of a segment as a single text row, indenting the content with a fixed run of
 * leading spaces; update replaces the whole list and redraws.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean

class DetailsMainItemOneAdapter :
    BaseQuickAdapter<ScheduleDetailDownBean.SegmentDetail.SegmentRemarkInfos, BaseViewHolder>(R.layout.bill_de_main_item_one_item) {
    override fun convert(helper: BaseViewHolder, item: ScheduleDetailDownBean.SegmentDetail.SegmentRemarkInfos?) {
        helper.setText(R.id.billMainItemOneTex, "           "+ item?.content)
    }

    /**
     * Clears and refills the adapter's own list, then does a full refresh.
     */
    fun update(list: List<ScheduleDetailDownBean.SegmentDetail.SegmentRemarkInfos>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
}
