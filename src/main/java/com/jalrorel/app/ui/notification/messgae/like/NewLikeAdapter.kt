/*
 * Binds each NewLikeBean to an item_message_new_like row for NewLikeActivity, showing the liker's
 * name and avatar, the like time and the liked item's cover.
 */
package com.jalrorel.app.ui.notification.messgae.like

import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.jalrorel.app.R
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class NewLikeAdapter : RefreshBaseAdapter<NewLikeBean, BaseViewHolder>(R.layout.item_message_new_like) {
    override fun convert(helper: BaseViewHolder, item: NewLikeBean) {
        // Name and avatar become child click targets that NewLikeActivity handles. The description
        // text chooses moment or trip wording with the same MOMENT check the activity uses.
        helper.setText(R.id.tv_name, item.userName)
            .setText(R.id.tv_date, DateTimeUtil.getSimpleTimeFormatText(item.likeTime))
            .addOnClickListener(R.id.tv_name)
            .addOnClickListener(R.id.iv_head)
            .setText(
                R.id.tv_tour_des,
                "喜欢了你的${if (item.likeType.value == NewLikeBean.LikeType.MOMENT.value) "动态" else "行程"}"
            )
        item.likeUrl.loadImg(helper.getView(R.id.iv_cover))
        item.userLogo.loadHeadImg(helper.getView(R.id.iv_head))
    }

}
