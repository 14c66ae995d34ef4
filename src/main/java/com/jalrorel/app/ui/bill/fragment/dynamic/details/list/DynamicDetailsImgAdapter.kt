/*
 * Shows a list of images, loading each picUrl into the row's root ImageView, with the first image
 * cropped to fill its view and the rest fitted whole; update replaces the whole list.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.list

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicDetailsBean
import com.jalrorel.app.util.loadImg

class DynamicDetailsImgAdapter :
    BaseQuickAdapter<DynamicDetailsBean.Image, BaseViewHolder>(R.layout.dynamic_details_item_banner) {

    override fun convert(helper: BaseViewHolder, item: DynamicDetailsBean.Image) {
        // The item layout's root view must be an ImageView, or this cast throws.
        val imageView = helper.itemView as ImageView
        if (helper.adapterPosition == 0){
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }else{
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        loadImg(item.picUrl, imageView)
    }

    fun update(item: List<DynamicDetailsBean.Image>) {
        mData.clear()
        mData.addAll(item)
        notifyDataSetChanged()
    }
}
