/*
 * Avatar list of the chosen participants; updateData replaces all rows and redraws.
 */
package com.jalrorel.app.ui.bill.newbill.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean.Uservos
import com.jalrorel.app.util.loadHeadImg

/** 已选参与人头像 */
class BillPartnerAdapter : BaseQuickAdapter<Uservos, BaseViewHolder>(R.layout.bill_de_accompany_item) {

    override fun convert(helper: BaseViewHolder, item: Uservos) {
        loadHeadImg(item.headPortrait, helper.getView(R.id.billDeAccompanyItemImg))
        // Passing false hides the my and organizer badges on every row.
        helper.setGone(R.id.my, false).setGone(R.id.organizer, false)
    }

    fun updateData(list: List<Uservos>) {
        // mData is refilled in place, so the adapter keeps the same list object.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }
}
