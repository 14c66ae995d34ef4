/*
 * Shows one row per currency spent on a single day: name with code, formatted cost and a flag
 * image fetched by file name. The day adapter creates one instance per nested list, keeps it in
 * the view tag and refills it through updateData on every bind.
 */
package com.jalrorel.app.ui.bill.statistics.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.loadImg

class BillStatisticeDayItemAdapter :
    BaseQuickAdapter<BillHomeBean.Daybillcurrencies, BaseViewHolder>(R.layout.bill_statistice_day_item_item) {
    override fun convert(helper: BaseViewHolder, item: BillHomeBean.Daybillcurrencies) {
        helper.setText(R.id.billStatisticeDayItemItemTex, "${item.currencyName} ${item.currency}")
        helper.setText(R.id.billStatisticeDayItemItemMoney, amountFormat(item.currencyCost))
        "https://img.cdn.example/common/country/${item.currencyImg}".loadImg(helper.getView(R.id.billStatisticeDayItemItemImg))
        // The divider shows under every row except the last; with 3 items, position 2 hides it.
        helper.setVisible(R.id.billStatisticeDayItemItemDecoration, helper.adapterPosition != itemCount - 1)
    }

    fun updateData(list: List<BillHomeBean.Daybillcurrencies>) {
        setNewData(list)
    }
}
