/*
 * Lists DynamicDetailsBean.Image items, each drawn by loading its picUrl into the row view; update
 * swaps in a new list.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicDetailsBean
import com.jalrorel.app.util.loadImg

class DynamicPreviewAdapter :
    BaseQuickAdapter<DynamicDetailsBean.Image, BaseViewHolder>(R.layout.dynamic_details_item_banner) {

    override fun convert(helper: BaseViewHolder, item: DynamicDetailsBean.Image) {
        // The cast requires the root of dynamic_details_item_banner to be an ImageView, otherwise
        // it throws ClassCastException.
        item.picUrl.loadImg(helper.itemView as ImageView)
    }

    fun update(item: List<DynamicDetailsBean.Image>) {
        // Clearing first makes update a full replacement, so an empty list empties the adapter.
        data.clear()
        data.addAll(item)
        notifyDataSetChanged()
    }
}
