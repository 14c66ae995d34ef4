/*
 * Binds each journey into the given layout, setting its title, its time range and a background
 * image loaded with a placeholder.
 */
package com.jalrorel.app.ui.journey

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.dto.MyJourneysDTO
import com.jalrorel.app.util.loadImg

class MyJourneyVAdapter(val layoutId: Int) : BaseQuickAdapter<MyJourneysDTO, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: MyJourneysDTO) {

        // A null or empty start time shows a blank label instead of a dangling "-end".
        val time = if (("" == item.startTime) || (item.startTime == null)) {
            ""
        } else {
            "${item.startTime}-${item.endTime}"
        }
        helper.setText(R.id.item_title, item.travelName)
                .setText(R.id.item_data, time)
        val img = item.img
        val backIv: ImageView = helper.getView(R.id.back_iv)
        loadImg(img, backIv, R.mipmap.home_place_holder)
    }
}
