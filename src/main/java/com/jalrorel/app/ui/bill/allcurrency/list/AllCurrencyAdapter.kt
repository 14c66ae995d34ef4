/*
 * Fills each list row from one currency record: an image at a fixed base address plus imageUrl,
 * the name followed by its abbreviation, and a marker shown only while used is true.
 */
package com.jalrorel.app.ui.bill.allcurrency.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.util.loadImg

class AllCurrencyAdapter :
    BaseQuickAdapter<BillCurencydbBean, BaseViewHolder>(R.layout.all_currency_list_item) {


    override fun convert(helper: BaseViewHolder, item: BillCurencydbBean) {
        val url = "https://img.example/common/country/" + item.imageUrl
        loadImg(url,helper.getView(R.id.allCurrencyImg))
        helper.setText(R.id.allCurrencyTex, item.currencyName+" "+item.currencyNameAbbreviation)
        helper.setVisible(R.id.addTex,item.used)
    }

    fun updateData(list:List<BillCurencydbBean>){
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun updateBean(bean:BillCurencydbBean){

        // Finds the row by equality with an element already in data, so the bean must be that
        // element or equal to it.
        notifyItemChanged(data.indexOf(bean))
    }

}
