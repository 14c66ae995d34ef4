/*
 * Turns daily bill data into one row per day, and each row holds its own nested list of that day's
 * entries. updateData flattens each day's currency groups into a single list of entries, each
 * marked with its group's currency. convert then binds that list to a nested HomeListAdapter,
 * which is created once per row view and reused through the view's tag. Taps on nested entries are
 * passed on to itemClickListener.
 */
package com.jalrorel.app.ui.bill.fragment.bill.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.ui.bill.fragment.bill.body.HomeDataConversionBean

/**
 * 账单我的花销等列表
 */
class HomeDataAdapter :
    BaseQuickAdapter<HomeDataConversionBean, BaseViewHolder>(R.layout.bill_home_data_item) {

    override fun convert(helper: BaseViewHolder, item: HomeDataConversionBean) {

        // A day with no items clears any nested list left over from a recycled row.
        if (!item.dayBillCurrencies.isNullOrEmpty()) {
            val recyclerView: RecyclerView = helper.getView(R.id.billItemRecyclerView)

            val listAdapter: HomeListAdapter
            // The tag caches the nested adapter, so a recycled row reuses its adapter and layout
            // manager instead of building new ones.
            if (recyclerView.tag == null) {
                recyclerView.layoutManager = LinearLayoutManager(mContext)

                listAdapter = HomeListAdapter()
                recyclerView.adapter = listAdapter
                recyclerView.tag = listAdapter
                listAdapter.setOnItemClickListener { _, _, position ->
                    if (itemClickListener != null) {
                        // The position counts within the nested list, so the entry is read from
                        // the nested adapter's data and not from this adapter's data.
                        val data = listAdapter.data[position]
                        itemClickListener?.invoke(data)

                    }
                }
            } else {
                listAdapter = recyclerView.tag as HomeListAdapter
            }

            listAdapter.updateData(item.dayBillCurrencies)
        } else {
            val recyclerView: RecyclerView = helper.getView(R.id.billItemRecyclerView)
            (recyclerView.tag as? HomeListAdapter)?.setNewData(null)
        }

    }
    /**
     * An optional callback for taps on a single entry; while it is null, taps do nothing.
     */
    var itemClickListener: ((HomeDataConversionBean.DaybillcurrencyitemsConversion) -> Unit)? =
        null

    //定义解析的逻辑

    fun updateData(list: List<BillHomeBean.Daybills>?) {
        val t = ArrayList<HomeDataConversionBean>()

        // A null list produces an empty day list, which clears the adapter.
        if (list!=null){
            for (dayBills in list) {
                var listt = ArrayList<HomeDataConversionBean.DaybillcurrencyitemsConversion>()
                // Days with no currency groups are left out entirely. Days whose groups hold no
                // entries still appear, with an empty nested list.
                if (!dayBills.dayBillCurrencies.isNullOrEmpty()){
                    for (conversionBean in dayBills.dayBillCurrencies) {

                        val currency = conversionBean.currency
                        if (!conversionBean.dayBillCurrencyItems.isNullOrEmpty()){
                            for (dayBillCurrencyItems in conversionBean.dayBillCurrencyItems) {
                                val conversions = HomeDataConversionBean.DaybillcurrencyitemsConversion(
                                    dayBillCurrencyItems.participateNum,
                                    dayBillCurrencyItems.pay,
                                    dayBillCurrencyItems.billTypeEnum,
                                    dayBillCurrencyItems.payUserName,
                                    dayBillCurrencyItems.id,
                                    currency
                                )
                                listt.add(conversions)

                            }
                        }
                    }
                    t.add(HomeDataConversionBean(dayBills.billDate,listt))
                }

            }
        }

        // The whole set of day rows is replaced at once instead of being merged with the old rows.
        this.setNewData(t)
    }


}
