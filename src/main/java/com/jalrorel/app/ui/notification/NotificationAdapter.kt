package com.jalrorel.app.ui.notification

import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.nortebex.baselib.utils.DateUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class NotificationAdapter : RefreshBaseAdapter<NotificationBean, BaseViewHolder>(R.layout.item_notification) {

    /**
     * Every branch sets the content spans, icon and both indicator visibilities, because recycled
     * row views would otherwise keep the previous item's state.
     */
    override fun convert(helper: BaseViewHolder, item: NotificationBean) {
        // noticeTime is in milliseconds. Clicks on delete_ll reach the adapter's child-click
        // listener, not the row click.
        helper.setText(R.id.time_tv, RxTimeTool.milliseconds2String(item.noticeTime, DateUtil.datetimeDFormat))
            .addOnClickListener(R.id.delete_ll)
            .setText(R.id.notice_title_tv, item.noticeName)

        // A null or unlisted jumpType falls to else, which shows noticeContent followed by the
        // bold suffix. A null suffix or content becomes an empty string, so the fixed text still
        // renders.
        when (item.jumpType) {
            NotificationBean.JumpType.FIND_SCHEDULE_AUDIT_PASS -> {
                //发现审核通过 [ ] 已通过审核，可前往` [发现] `查看行程
                SpanUtils.with(helper.getView<TextView>(R.id.notice_content_tv))
                    .append(item.suffix ?: "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_111)).setFontSize(14, true).setBold()
                    .append(" 已通过审核，可前往").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_278)).setFontSize(14, true)
                    .append("[发现]").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_111)).setFontSize(14, true).setBold()
                    .append("查看行程").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_278)).setFontSize(14, true)
                    .create()
            }
            //行程上架隐藏 [ ] 因不符合平台规则，已被设为私密行程，点击查看
            NotificationBean.JumpType.SERVICE_AGREEMENT_OFF_SHELF -> {
                SpanUtils.with(helper.getView<TextView>(R.id.notice_content_tv))
                    .append(item.suffix ?: "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_111)).setFontSize(14, true).setBold()
                    .append(" 因不符合平台规则，已被设为私密行程，点击查看").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_278)).setFontSize(14, true)
                    .create()
            }
            //行程被删 ‘’ 因违反平台规则，该行程及相关内容（如动态、留言、相册等）已被删除，点击查看
            NotificationBean.JumpType.SERVICE_AGREEMENT_SCHEDULE_DELETE -> {
                SpanUtils.with(helper.getView<TextView>(R.id.notice_content_tv))
                    .append(item.suffix ?: "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_111)).setFontSize(14, true).setBold()
                    .append(" 因违反平台规则，该行程及相关内容（如动态、留言、相册等）已被删除，点击查看").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_278)).setFontSize(14, true)
                    .create()
            }
            //动态删除 '' 发表的动态因违反平台规则，已被删除，点击查看
            NotificationBean.JumpType.SERVICE_AGREEMENT_MOMENTS_DELETE -> {
                SpanUtils.with(helper.getView<TextView>(R.id.notice_content_tv))
                    .append("你在 ").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_278)).setFontSize(14, true)
                    .append(item.suffix ?: "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_111)).setFontSize(14, true).setBold()
                    .append(" 发表的动态因违反平台规则，已被删除，点击查看").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_278)).setFontSize(14, true)
                    .create()
            }
            else -> {
                //'name' ‘’
                SpanUtils.with(helper.getView<TextView>(R.id.notice_content_tv))
                    .append(item.noticeContent ?: "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_278)).setFontSize(14, true)
                    .append(item.suffix ?: "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_text_111)).setFontSize(14, true).setBold()
                    .create()
            }
        }
        // noticeCount must be non-null for all three types, since !! throws otherwise. A count of
        // 0 still counts as ">= 0", so any unread item shows its indicator.
        when (item.noticeType) {
            NotificationBean.NotificationType.SYSTEM -> {
                // System and album rows show the red dot and hide the numeric badge.
                helper.setImageResource(R.id.img_iv, R.mipmap.notification_msg_icon)
                    .setGone(R.id.point_tv, item.noticeCount!! >= 0 && !item.read)
                    .setGone(R.id.noticeContentTv, false)
            }
            NotificationBean.NotificationType.ALBUM_STATUS -> {
                helper.setImageResource(R.id.img_iv, R.mipmap.notification_img_icon)
                    .setGone(R.id.point_tv, item.noticeCount!! >= 0 && !item.read)
                    .setGone(R.id.noticeContentTv, false)
            }

            // Schedule rows do the reverse: the dot stays hidden and the badge shows noticeCount,
            // for example "3", while the item is unread.
            NotificationBean.NotificationType.SCHEDULE_STATUS -> {
                helper.setImageResource(R.id.img_iv, R.mipmap.notification_note_icon)
                    .setGone(R.id.point_tv, false)
                    .setGone(R.id.noticeContentTv, item.noticeCount!! >= 0 && !item.read)
                    .setText(R.id.noticeContentTv, item.noticeCount.toString())
            }
        }

    }

}
