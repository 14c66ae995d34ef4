/*
 * Binds each DynamicBean to the item layout: the poster's name, the trip title, the formatted
 * moment time, the cover and the avatar. It registers clicks on the name and avatar, which the
 * activity's child-click listener handles.
 */
package com.jalrorel.app.ui.notification.messgae.dynamic

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.jalrorel.app.R
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class NewDynamicAdapter : RefreshBaseAdapter<DynamicBean, BaseViewHolder>(R.layout.item_message_new_dynamic) {
    override fun convert(helper: BaseViewHolder, item: DynamicBean) {
        helper.setText(R.id.tv_name, item.userName)
                .setText(R.id.travel_name_tv, item.travelName)
                .setText(R.id.tv_date, DateTimeUtil.getSimpleTimeFormatText(item.momentTime))
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.iv_head)
        item.momentUrl.loadImg(helper.getView<ImageView>(R.id.iv_cover))
        // userLogo is nullable and goes to loadHeadImg as it is.
        item.userLogo.loadHeadImg(helper.getView<ImageView>(R.id.iv_head))
    }
}
