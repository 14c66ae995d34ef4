/*
 * Shows one moment's images as pages of the post's ViewPager2, with the whole item view used as
 * the ImageView.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.list.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillDynamicListBean
import com.jalrorel.app.util.loadImg

class DynamicItemImgAdapter() : BaseQuickAdapter<BillDynamicListBean.Image, BaseViewHolder>(R.layout.dynamic_item_banner) {
    override fun convert(helper: BaseViewHolder, item: BillDynamicListBean.Image) {
        val img = helper.itemView as ImageView
        // The first page is center-cropped to fill the pager box, which is sized from its clamped
        // ratio. Every later page is fit-centered inside that same box, so any page whose shape
        // differs leaves empty margins.
        when (helper.adapterPosition) {
            0 -> {
                img.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            else -> {
                img.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
        item.picUrl.loadImg(img)
    }

    fun update(item: List<BillDynamicListBean.Image>) {
        mData.clear()
        mData.addAll(item)
        notifyDataSetChanged()
    }
}
