/*
 * Single-selection list adapter for PermissionBean rows. The selected position lives in index, and
 * item clicks move it. Each rebind gives the row at that position highlighted text and a visible
 * check mark, and gives every other row plain text with the mark hidden.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.list_dialog

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.more.privacy.bean.PermissionBean

class PermissionAdapter(list: List<PermissionBean>) :
    BaseQuickAdapter<PermissionBean, BaseViewHolder>(
        R.layout.bill_companion_permission_item,
        list
    ) {
    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var index = 0

    init {
        setOnItemClickListener { _, _, position ->
            setSelect(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: PermissionBean) {
        if (helper.adapterPosition == index) {
            helper.setTextColor(R.id.tex, ContextCompat.getColor(mContext, R.color.color_text_AEE))
            helper.setVisible(R.id.select, true)
        } else {
            helper.setTextColor(R.id.tex, ContextCompat.getColor(mContext, R.color.color_text_111))
            helper.setVisible(R.id.select, false)
        }
        helper.setText(R.id.tex, item.msg)
    }

    fun getSelect() = index
    fun setSelect(value: Int) {
            index = value
            // Rebinds all rows so the previously selected row is repainted as unselected too; an
            // out-of-range value leaves no row highlighted.
            notifyDataSetChanged()
        }
}
