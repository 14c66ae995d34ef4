/*
 * Shows one row per currency in the total spend summary: full name with its abbreviation,
 * formatted amount and a flag image loaded by file name. The rows come from the list passed at
 * construction.
 */
package com.jalrorel.app.ui.bill.statistics.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.loadImg

class BillStatisticeTotalAdapter(listData: List<BillHomeBean.Totalspends>) :
    BaseQuickAdapter<BillHomeBean.Totalspends, BaseViewHolder>(R.layout.bill_statistice_total_item, listData) {
    override fun convert(helper: BaseViewHolder, item: BillHomeBean.Totalspends) {
        helper.setText(R.id.billStatisticeTotalItemTex, "${item.currencyName} ${item.currencyNameAbbreviation}")
        helper.setText(R.id.billStatisticeTotalItemMoney, amountFormat(item.money))
        "https://img.cdn.example/common/country/${item.currencyImg}".loadImg(helper.getView(R.id.billStatisticeTotalItemImg))

        // Both dividers are hidden only on the last row, so with 4 totals only position 3 drops
        // them.
        helper.setVisible(R.id.billStatisticeTotalItemMoneyDecoration, helper.adapterPosition != itemCount - 1)
        helper.setVisible(R.id.addDecoration, helper.adapterPosition != itemCount - 1)
    }
}
