/*
 * Binds each HotelImgBean to a row by loading its URL into the image view and painting the row's
 * root white when selected and black otherwise.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg

class SmallImgAdapter(layoutId: Int) :
    BaseQuickAdapter<HotelImgBean, BaseViewHolder>(layoutId) {

    /**
     * @param helper A fully initialized helper.
     * * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: HotelImgBean) {
        val img:String =  item.url
        val iv = helper.getView<ImageView>(R.id.img_iv)
        loadImg(img, iv)
        // Both branches set the colour, so a recycled row never keeps the previous item's
        // highlight.
        if (item.select) {
            helper.setBackgroundColor(R.id.root_fl,mContext.getColor(R.color.white))
        } else {
            helper.setBackgroundColor(R.id.root_fl,mContext.getColor(R.color.black))
        }

    }
}
