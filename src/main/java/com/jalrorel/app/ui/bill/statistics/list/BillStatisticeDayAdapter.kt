package com.jalrorel.app.ui.bill.statistics.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.utils.DateUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean

class BillStatisticeDayAdapter(listData: List<BillHomeBean.Daybills>) :
    BaseQuickAdapter<BillHomeBean.Daybills, BaseViewHolder>(R.layout.bill_statistice_day_item, listData) {
    override fun convert(helper: BaseViewHolder, item: BillHomeBean.Daybills) {
        // Hide the top divider on the first day so it only appears between days.
        helper.setVisible(R.id.billStatisticeDayTopDecoration, helper.layoutPosition != 0)
        helper.setText(
            R.id.billStatisticeDayItemDate,
            RxTimeTool.milliseconds2String(item.billDate, DateUtil.monthDayFormatWeek))

        // Days with null or empty currency lists hide the nested list and stop here without
        // setting up or updating it.
        helper.setGone(R.id.billStatisticeDayItemList, !item.dayBillCurrencies.isNullOrEmpty())
        if(item.dayBillCurrencies.isNullOrEmpty()) return

        val listView = helper.getView<RecyclerView>(R.id.billStatisticeDayItemList)
        val adapter: BillStatisticeDayItemAdapter
        // The nested adapter is kept in the view's tag so recycled rows reuse it
        if(listView.tag == null){
            listView.layoutManager = LinearLayoutManager(mContext)
            adapter = BillStatisticeDayItemAdapter()
            listView.adapter = adapter
            listView.tag = adapter
        }else{
            adapter = listView.tag as BillStatisticeDayItemAdapter
        }
        // Replace the nested list's rows with this day's currencies.
        adapter.updateData(item.dayBillCurrencies)
    }
}
