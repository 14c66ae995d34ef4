/*
 * Binds one participant row with the avatar, nickname and two status markers.
 */
package com.jalrorel.app.ui.journey.ed.step2

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.bean.ActiveUser
import com.jalrorel.app.util.loadImg

class Step3ParticipantAdapter :
    BaseQuickAdapter<ActiveUser, BaseViewHolder>(R.layout.item_dialog_step3_particippant) {
    override fun convert(helper: BaseViewHolder, item: ActiveUser) {
        val headImgUrl = item.headPortrait
        val headImgIv = helper.getView<ImageView>(R.id.headView)
        loadImg(headImgUrl, headImgIv)
        // setGone makes the editing marker visible only while editing is true and the organizer
        // label only for the organizer, and hides each otherwise.
        helper
            .setText(R.id.nickName, item.nickName)
            .setGone(R.id.editing_view, item.editing)
            .setGone(R.id.organizer_tv, item.organizer)
    }
}
