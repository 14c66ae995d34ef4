/*
 * Binds each CommentBean into an item_message_new_comment row, filling the user name, a formatted
 * comment time, a cover image, an avatar and a description built with SpanUtils. For reply-type
 * items the description gets a reply prefix, followed by the replied-to name as a bold, coloured,
 * clickable span. Tapping that name reports the row position through clickName, and the avatar and
 * user-name views are registered as child clicks so the host's child-click listener receives them.
 */
package com.jalrorel.app.ui.notification.messgae.comment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.jalrorel.app.R
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class NewCommentAdapter : RefreshBaseAdapter<CommentBean, BaseViewHolder>(R.layout.item_message_new_comment) {
    /**
     * Set by the host fragment; while it is null, tapping the replied-to name does nothing.
     */
    var clickName:((Int)->Unit)? =null
    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        helper.setText(R.id.tv_user_name,item.userName)
            .setText(R.id.tv_date,DateTimeUtil.getSimpleTimeFormatText(item.commentTime))
            .addOnClickListener(R.id.iv_head)
            .addOnClickListener(R.id.tv_user_name)

        val spanBuilder = SpanUtils.with(helper.getView(R.id.tv_tour_des))
        // Types are compared by their value field, so only items whose value equals REPLY's value
        // get the prefix and the name span.
        if (item.msgType.value == CommentMsgBean.CommentType.REPLY.value) {
            spanBuilder.append("回复 ")
            spanBuilder.append(" ${item.commentedName}: ")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_26))
                .setFontSize(12, true)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // layoutPosition is read when the click happens, not when the row is
                        // bound, so the position stays current even if rows have moved since
                        // binding.
                        clickName?.invoke(helper.layoutPosition)
                    }

                    // Overrides the default link look, keeping the name's colour and removing the
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(mContext, R.color.color_text_26)
                        ds.isUnderlineText = false
                    }
                })
                .setBold()
        }

        // A null comment becomes an empty string, so non-reply rows still finish the builder with
        // valid text.
        spanBuilder.append(item.commentContent ?: "")
        // Finishes the builder that with() bound to tv_tour_des.
        spanBuilder.create()

        loadImg(item.commentUrl, helper.getView(R.id.iv_cover))
        loadHeadImg(item.userLogo, helper.getView(R.id.iv_head))

    }
}
