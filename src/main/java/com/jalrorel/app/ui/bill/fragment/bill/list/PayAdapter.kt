/*
 * Lists the amount the user paid for each currency. The list shows only the first entry until
 * expandList(true) is called, and then it shows all entries. updateData refills the private
 * backing list and calls expandList again with the stored flag, so a refresh keeps the list
 * collapsed or expanded as it was before.
 */
package com.jalrorel.app.ui.bill.fragment.bill.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.util.amountFormat

/**
 * 我支付的
 */
class PayAdapter(private val listData: ArrayList<BillHomeBean.Outlays>) :
        BaseQuickAdapter<BillHomeBean.Outlays, BaseViewHolder>(R.layout.bill_home_mylist_item) {


    /**
     * This flag is kept between calls so that updateData can reapply the last expand choice.
     */
    var isExpand = false

    override fun convert(helper: BaseViewHolder, item: BillHomeBean.Outlays) {
        helper.setText(R.id.billhomeMyListItemMoney, amountFormat(item.myPay))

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
                // The collapsed view is the first entry alone, and the emptiness check above
                // guarantees that entry exists.
                data.add(listData[0])
            }
            this.notifyDataSetChanged()
        } else {
            this.data.clear()
            this.notifyDataSetChanged()
        }

    }

}
