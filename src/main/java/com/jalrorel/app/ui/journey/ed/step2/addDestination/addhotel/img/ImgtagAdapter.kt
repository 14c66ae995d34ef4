package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class ImgtagAdapter(layoutId: Int) :
    BaseQuickAdapter<ImgTagBean, BaseViewHolder>(layoutId) {

    /**
     * @param helper A fully initialized helper.
     * * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: ImgTagBean) {
        // Renders as the name followed by the size in full-width parentheses.
        helper.setText(R.id.tag_tv, item.name + "（${item.size}）")
        // Selected tags are solid white; others are white at roughly 30% opacity.
        if (item.select) {
            helper.setTextColor(R.id.tag_tv,mContext.getColor(R.color.white))
        } else {
            helper.setTextColor(R.id.tag_tv,Color.parseColor("#4DFFFFFF"))
        }

    }
}
