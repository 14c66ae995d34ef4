/*
 * Binds each comment message row: sender name, formatted time, a SpanUtils-built description,
 * cover image and sender avatar. Reply messages put a styled, clickable replied-user name before
 * the content. Taps on that name go out through clickName with the row position, while avatar and
 * name taps go out as child clicks.
 */
package com.jalrorel.app.ui.notification.messgae.comment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.jalrorel.app.R
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

/**
 * 新增我的消息适配器
 */
class NewCommentMsgAdapter : RefreshBaseAdapter<CommentMsgBean, BaseViewHolder>(R.layout.item_message_new_comment) {
    override fun convert(helper: BaseViewHolder, item: CommentMsgBean) {
        helper.setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_date, DateTimeUtil.getSimpleTimeFormatText(item.msgTime))
            .addOnClickListener(R.id.iv_head)
            .addOnClickListener(R.id.tv_user_name)
        // The builder is bound to tv_tour_des, and create() at the end finishes the text, so every
        // append must come before it.
        val span = SpanUtils.with(helper.getView(R.id.tv_tour_des) as TextView)
        //是否为回复
        if (item.msgType.value == CommentMsgBean.CommentType.REPLY.value) {
            span.append("回复 ")
                .append(" ${item.wasRepliedUserName}: ")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_26))
                .setFontSize(12, true)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // layoutPosition is read at click time, not at bind time.
                        clickName?.invoke(helper.layoutPosition)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        //去掉下划线
                        ds.color = ContextCompat.getColor(mContext, R.color.color_text_26)
                        // Without this override the span would draw in the default link style,
                        // with an underline.
                        ds.isUnderlineText = false
                    }
                }).setBold()

        }
        span.append(item.msgContent)
            .create()
        loadImg(item.travelUrl, helper.getView(R.id.iv_cover))
        loadHeadImg(item.userLogo, helper.getView(R.id.iv_head))
    }

    /**
     * Stays null until the host assigns it, so until then tapping a replied name does nothing.
     */
    var clickName: ((Int) -> Unit)? = null

}
