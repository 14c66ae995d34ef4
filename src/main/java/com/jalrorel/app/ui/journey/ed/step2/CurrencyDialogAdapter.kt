/*
 * List adapter for currency rows. Each row shows a flag image, the currency name and its
 * abbreviation. update replaces every row, and removeBean drops one row. Taps on delete_ll go to
 * the host's child-click listener.
 */
package com.jalrorel.app.ui.journey.ed.step2

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.util.loadImg

import java.util.ArrayList

class CurrencyDialogAdapter: BaseQuickAdapter<BillCurencydbBean, BaseViewHolder>(R.layout.item_currency) {

    override fun convert(helper: BaseViewHolder, item: BillCurencydbBean) {
        // The image name from the bean is appended to a fixed host path.
        val url = "https://img.cdn-host.example/common/country/"+item.imageUrl
        loadImg(url,helper.getView<ImageView>(R.id.currency_item_img))
        helper.setText(R.id.currency_item_tex,item.currencyName+" "+item.currencyNameAbbreviation)
        helper.addOnClickListener(R.id.delete_ll)

    }

    fun update(list:ArrayList<BillCurencydbBean>){
        // Clears the adapter's own list and refills it, so callers keep their own list instance.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun removeBean(bean: BillCurencydbBean){
        // indexOf matches by equals, and notifyItemRemoved then animates only that row.
        val indexOf = data.indexOf(bean)
        data.removeAt(indexOf)
        notifyItemRemoved(indexOf)
    }

}
