/*
 * Binds each bill participant to a bill_details_item row, showing the avatar and nickname, plus
 * the pay marker and its label for participants whose userPay flag is set.
 */
package com.jalrorel.app.ui.bill.billdetails.list

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean
import com.jalrorel.app.util.loadImg

class BillDetailsAdapter: BaseQuickAdapter<NewBillUserPickBean.Uservos, BaseViewHolder>(R.layout.bill_details_item) {
    override fun convert(helper: BaseViewHolder, item: NewBillUserPickBean.Uservos) {
        item.apply {

            loadImg(headPortrait, helper.getView<ImageView>(R.id.billDetailsItemImg))
            helper.setText(R.id.billDetailsItemtex, nickName)
            // Both pay views follow the same userPay flag, so the marker and its label are always
            // shown or hidden together.
            helper.setVisible(R.id.billDetailsItemPay,userPay)
            helper.setVisible(R.id.billDetailsItemPayLabel,userPay)

        }
    }
}
