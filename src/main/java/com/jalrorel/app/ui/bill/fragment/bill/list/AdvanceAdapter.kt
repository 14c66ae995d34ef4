/*
 * Shows the user's advance amount for each currency, either collapsed to the first entry or
 * expanded to all entries. updateData replaces the private backing list and then calls expandList,
 * which rebuilds the adapter's displayed data from that list under the current expand state, so
 * the expand choice survives each refresh.
 */
package com.jalrorel.app.ui.bill.fragment.bill.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.util.amountFormat

/**
 * 我花费的
 */
class AdvanceAdapter(private val listData: ArrayList<BillHomeBean.Outlays>) :
    BaseQuickAdapter<BillHomeBean.Outlays, BaseViewHolder>(R.layout.bill_home_mylist_item) {


    var isExpand = false

    override fun convert(helper: BaseViewHolder, item: BillHomeBean.Outlays) {
        helper.setText(R.id.billhomeMyListItemMoney, amountFormat(item.myAdvance))
        helper.setText(R.id.billhomeMyListItemCurrency, item.currencyAbbreviation)
    }

    fun updateData(list: List<BillHomeBean.Outlays>) {
        listData.clear()
        listData.addAll(list)
        expandList(isExpand)
    }

    // 展开列表， 显示所有的或者只显示第一个
    fun expandList(expand: Boolean) {
        this.isExpand = expand
        // An empty source list empties the rows too, so no earlier amount stays.
        if (listData.isNotEmpty()) {
            this.data.clear()
            if (isExpand) {

                data.addAll(listData)
            } else {
                // When collapsed, only the first entry is shown; the emptiness check above keeps
                // index 0 in range.
                data.add(listData[0])
            }
            this.notifyDataSetChanged()
        } else {
            this.data.clear()
            this.notifyDataSetChanged()
        }

    }

}
