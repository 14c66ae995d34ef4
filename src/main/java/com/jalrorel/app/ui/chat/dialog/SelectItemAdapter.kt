/*
 * Binds each SelectItemBean to an item_select_item row, with the title and indicator both driven
 * by the bean's isSelect flag.
 */
package com.jalrorel.app.ui.chat.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class SelectItemAdapter :
    BaseQuickAdapter<SelectItemBean, BaseViewHolder>(R.layout.item_select_item) {

    override fun convert(helper: BaseViewHolder, item: SelectItemBean) {
        if (item.isSelect) {
            helper.setTextColor(R.id.title_tv, mContext.getColor(R.color.color_text_AEE))
        } else {
            helper.setTextColor(R.id.title_tv, mContext.getColor(R.color.color_text_111))

        }
        // BaseViewHolder.setGone takes a visibility flag, so select_iv shows only on selected rows
        // and is GONE otherwise.
        helper.setGone(R.id.select_iv, item.isSelect)
            .setText(R.id.title_tv, item.title)

    }
}
