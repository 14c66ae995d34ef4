/*
 * Binds each HotelImgBean to one full-size row by loading its url into the row's img_iv view
 * through the loadImg extension. The caller picks the row layout through layoutId, and that layout
 * must contain img_iv.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg

class BigImgAdapter(layoutId: Int) : BaseQuickAdapter<HotelImgBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: HotelImgBean) {
        val imageView = helper.getView<ImageView>(R.id.img_iv)
        val url = item.url
        url.loadImg(imageView)
    }
}
