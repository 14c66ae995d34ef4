/*
 * Binds one counterpart line inside a settlement row: avatar, nickname, currency abbreviation and
 * formatted amount. Text color and the label come from payOrBack.
 */
package com.jalrorel.app.ui.bill.closeaccount.list

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.closeaccount.body.CloseAccountBean
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.loadImg

class CloseAccountListItemAdapter : BaseQuickAdapter<CloseAccountBean.Secondpersonlist, BaseViewHolder>(R.layout.close_account_item_item) {

    override fun convert(helper: BaseViewHolder, item: CloseAccountBean.Secondpersonlist) {
        loadImg(item.secondUser.headPortrait, helper.getView<ImageView>(R.id.secondImg))
        helper.setText(R.id.secondName, item.secondUser.nickName)
        helper.setText(R.id.secondCurrency, item.currencyNameAbbreviation)
        helper.setText(R.id.secondMoney, amountFormat(item.money))

        // Only the exact string "PAY" counts as paying. Any other value, including null, gets the
        // receiving color and the 应收取 label.
        val gapAmountIsPositive = item.payOrBack == "PAY"

        // Amount and currency share one color, so both read as paying or both as receiving.
        val textColor = ContextCompat.getColor(mContext, if (gapAmountIsPositive) R.color.color_text_640 else R.color.color_text_111)
        helper.setTextColor(R.id.secondMoney, textColor)
        helper.setTextColor(R.id.secondCurrency, textColor)
        helper.setText(R.id.secondMode, if (gapAmountIsPositive) "应支付" else "应收取")
    }


}
