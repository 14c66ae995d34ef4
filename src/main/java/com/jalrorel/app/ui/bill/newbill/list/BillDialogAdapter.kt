/*
 * Grid of members for the pick dialogs. checked holds the current selection: setSelected replaces
 * it, toggle flips one member and getSelected returns a copy. Every change redraws all rows.
 */
package com.jalrorel.app.ui.bill.newbill.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean.Uservos
import com.jalrorel.app.util.loadHeadImg

/** 付款人/参与人弹窗的成员列表，记录选中的成员 */
class BillDialogAdapter(list: List<Uservos>) :
    BaseQuickAdapter<Uservos, BaseViewHolder>(R.layout.bill_user_dialog_item, list) {
    private val checked = ArrayList<Uservos>()

    override fun convert(helper: BaseViewHolder, item: Uservos) {
        loadHeadImg(item.headPortrait, helper.getView(R.id.billDeAccompanyItemImg))
        // contains compares with equals, so a member passed to setSelected shows as checked only
        // if it equals a row's item.
        helper.setText(R.id.billUserItemName, item.nickName)
            .setImageResource(
                R.id.billUserItemCheck,
                if (checked.contains(item)) R.mipmap.add_des_list_select_icon else R.mipmap.add_des_list_unselect_icon
            )
    }

    fun setSelected(list: List<Uservos>) {
        checked.clear()
        checked.addAll(list)
        notifyDataSetChanged()
    }

    fun getSelected(): List<Uservos> = ArrayList(checked)

    fun toggle(position: Int) {
        // remove returns false when the member was absent, so one call either unchecks or checks
        // it.
        if (!checked.remove(data[position])) checked.add(data[position])
        notifyDataSetChanged()
    }
}
