/*
 * Shows a row of circular avatar images, each loaded from a URL string.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg
import de.hdodenhof.circleimageview.CircleImageView

class DynamicHeaderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.dynamic_header_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        item.loadImg(helper.getView<CircleImageView>(R.id.img))
    }

    fun updateData(list: List<String>) {
        mData.clear()
        // Keeps at most four entries. A list of ten URLs copies indexes 0 through 3, while a list
        // of three or fewer is copied whole.
        if (list.size > 3) {
            for (i in 0..3) {
                mData.add(list[i])
            }
        } else {
            mData.addAll(list)
        }
        notifyDataSetChanged()
    }
}
