/*
 * Renders a list of day summaries, one row per day, each with a day number, the day's cities
 * joined by hyphens and its nodes joined by hyphens. The full list is kept in listAllData, and the
 * adapter's displayed mData is rebuilt from it by setDataForExpansion. With more than three days,
 * only the first three show until expansion(true) is called.
 */
package com.jalrorel.app.ui.bill.fragment.details.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailDownBean

class DetailsMainHeaderAdapter :
    BaseQuickAdapter<ScheduleDetailDownBean.BriefResponses, BaseViewHolder>(R.layout.bill_de_main_header_item) {
    /**
     * Collapsed by default, so a fresh list longer than three days shows three rows.
     */
    private var isExpansion = false
    /**
     * Holds the complete day list; mData only ever holds this list or its first three entries.
     */
    private val listAllData: MutableList<ScheduleDetailDownBean.BriefResponses> = ArrayList();
    override fun convert(helper: BaseViewHolder, item: ScheduleDetailDownBean.BriefResponses) {
        // Day label is 1-based, so the row at layout position 0 reads "Day1 /".
        helper.setText(R.id.billMainHeaderItemDay, "Day${helper.layoutPosition + 1} /")
        // reduce throws on an empty list, which is why both reductions are guarded. For example,
        // cities ["A","B","C"] give "A-B-C".
        if (item.cities.isNotEmpty()) {
            helper.setText(
                R.id.billMainHeaderItemCity,
                item.cities.reduce { acc, s -> "$acc-$s" })
        } else {
            helper.setText(R.id.billMainHeaderItemCity, "")
        }
        if (item.nodes.isNotEmpty()) {
            helper.setText(
                R.id.billMainHeaderItemDistance,
                item.nodes.reduce { acc, s -> "$acc-$s" })
        } else {
            // An empty node list shows the "暂无行程" placeholder instead of a blank.
            helper.setText(R.id.billMainHeaderItemDistance, "暂无行程")
        }
    }

    /**
     * Copies the list before rebuilding the view, so later changes to the caller's list are not
     * displayed until updateData is called again.
     */
    fun updateData(list: List<ScheduleDetailDownBean.BriefResponses>) {
        listAllData.clear()
        listAllData.addAll(list)

        setDataForExpansion()
    }

    /**
     * Example: with 5 days and collapsed, the first 3 rows show; with exactly 3 days, all 3 rows
     * show whatever the flag says.
     */
    private fun setDataForExpansion() {
        mData.clear()
        if (listAllData.size > 3) {
            if (!isExpansion) {
                mData.add(listAllData[0])
                mData.add(listAllData[1])
                mData.add(listAllData[2])
            } else {
                mData.addAll(listAllData)
            }
        } else {
            mData.addAll(listAllData)
        }
        notifyDataSetChanged()
    }

    /**
     * Storing the flag before rebuilding keeps it applied to later updateData calls.
     */
    fun expansion(isExpansion: Boolean) {
        this.isExpansion = isExpansion
        setDataForExpansion()
    }

    fun getIsExpansion(): Boolean = isExpansion
}
