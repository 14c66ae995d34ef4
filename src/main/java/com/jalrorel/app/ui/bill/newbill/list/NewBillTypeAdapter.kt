/*
 * Single-choice list of bill type strings. selectType holds the choice, and each row takes its
 * title, text colour, icon and background from its type entry, picking the checked or unchecked
 * variant.
 */
package com.jalrorel.app.ui.bill.newbill.list

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.getBillTypeEnum

/** 账单类型，单选，默认第一个 */
class NewBillTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.new_bill_type_item) {
    private var selectType = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        val type = getBillTypeEnum(item)
        val checked = item == selectType
        helper.setText(R.id.newBillTypeTex, type.ctitle)
            .setTextColor(R.id.newBillTypeTex, if (checked) type.textColor else ContextCompat.getColor(mContext, R.color.color_text_B4))
            .setImageResource(R.id.newBillTypeImg, if (checked) type.checkIcon else type.unCheckIcon)
            .setBackgroundRes(R.id.newBillTypeImg, if (checked) type.checkBg else type.unCheckBg)
    }

    fun updateData(list: List<String>) {
        // Only an empty choice is replaced by the first type: loading [a, b] with nothing chosen
        // selects a, while an earlier choice is kept even if the new list lacks it.
        if (selectType.isEmpty() && list.isNotEmpty()) selectType = list[0]
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun selected(position: Int) {
        selectType = data[position]
        notifyDataSetChanged()
    }

    fun setEnumType(type: String) {
        // The value is not checked against data, so a type missing from the list leaves every row
        // unchecked.
        selectType = type
        notifyDataSetChanged()
    }

    fun getSelectType() = selectType
}
