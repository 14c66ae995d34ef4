/*
 * Binds each companion notice to a list row. It shows the trip name, the user's nickname and
 * avatar, and a relative time, then registers the clickable child views that NewTogetherActivity
 * handles. The notice type picks the caption, and together with applyStatus it decides which of
 * the accept and accepted buttons is visible.
 */
package com.jalrorel.app.ui.notification.messgae.together

import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.jalrorel.app.R
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class NewTogetherAdapter :
    RefreshBaseAdapter<NewTogetherBean, BaseViewHolder>(R.layout.item_message_new_together) {
    override fun convert(helper: BaseViewHolder, item: NewTogetherBean) {
        // Rows are recycled, so the accept button and the join-name texts are reset here first.
        // This keeps a row reused for a JOINED notice from showing an earlier APPLY row's button.
        helper.setText(R.id.tv_tour_des, item.travelName)
            .setText(R.id.tv_name, item.userNickName)
            .setGone(R.id.btn_accept, false)
            .setText(R.id.tv_join_start, "")
            .setText(R.id.tv_join_name, "")
            .addOnClickListener(R.id.btn_accept)
            .setText(R.id.tv_date, DateTimeUtil.getSimpleTimeFormatText(item.createTime))
            .addOnClickListener(R.id.tv_tour_des)
            .addOnClickListener(R.id.iv_head)
            .addOnClickListener(R.id.tv_name)
            .addOnClickListener(R.id.delete_ll)
            .addOnClickListener(R.id.btn_detail)
        loadHeadImg(item.userLogo, helper.getView(R.id.iv_head))

        when (item.type.value) {
            NewTogetherBean.Type.APPLY.value -> {
                // applyStatus 1 shows btn_accept and hides btn_accepted. Any other value,
                // including null, does the opposite, so after approval sets 2 only the accepted
                // state shows.
                helper.setGone(R.id.btn_accept,item.applyStatus==1)
                    .setGone(R.id.btn_accepted, item.applyStatus== null || item.applyStatus != 1)
                    .setText(R.id.tv_join_type, "申请加入")
            }

            NewTogetherBean.Type.INVITE.value -> {
                helper.setGone(R.id.btn_accept,item.applyStatus==1)
                    .setGone(R.id.btn_accepted, item.applyStatus== null || item.applyStatus != 1)
                    .setText(R.id.tv_join_type, "邀请你加入")
            }

            // The caption is built as "被 " followed by inviteeName, and neither button is shown
            // for this type.
            NewTogetherBean.Type.INVITE_JOINED.value -> {
                helper.setText(R.id.tv_join_type, "邀请加入")
                    .setText(R.id.tv_join_start, "被 ")
                    .setText(R.id.tv_join_name, item.inviteeName)
                    .setGone(R.id.btn_accepted, false).setGone(R.id.btn_accept, false)
            }

            // An already joined notice is informational only, so both buttons stay hidden.
            NewTogetherBean.Type.JOINED.value -> {
                helper.setText(R.id.tv_join_type, "已加入")
                    .setGone(R.id.btn_accepted, false).setGone(R.id.btn_accept, false)
            }
        }

    }
}
