/*
 * Binds comment records to rows of a comment list and turns taps on each row into
 * DynamicCommentListener calls. The data is replaced by update, extended by addUpdate, and grown
 * at its top by insert and updateComment, which build a record from a map plus user values read
 * through RxSPTool. setListener must be called before any row is tapped, since every click handler
 * goes through the lateinit listener. Rows whose record has both a replied-to name and replied
 * content also show a styled quote of that reply.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.list

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.utils.TimeUtil
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentBean
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.util.loadImg

import java.util.Date

class DynamicDetailsAdapter :
    BaseQuickAdapter<DynamicCommentBean.Record, BaseViewHolder>(R.layout.dynamic_comment_item) {

    /**
     * Set only by setListener; a tap on any row before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dynamicCommentListener: DynamicCommentListener

    override fun convert(helper: BaseViewHolder, item: DynamicCommentBean.Record) {
        loadImg(item.userLogo, helper.getView<ImageView>(R.id.itemImg))
        helper.setText(R.id.itemName, item.userNickName)
        // createTime is turned into a Long and read as epoch milliseconds.
        helper.setText(
            R.id.itemDate,
            TimeUtil.DateformatTime(Date(item.createTime.toLong()))
        )
        FaceManager.handlerEmojiText(
            helper.getView<TextView>(R.id.itemComment),
            item.content,
            false
        )

        //回复消息
        val isVisible =
            !item.replyedUserName.isNullOrEmpty() && !item.replyedContent.isNullOrEmpty()
        // The quote row is shown only when both replyedUserName and replyedContent are non-empty,
        // and is otherwise set to GONE on every bind, so a recycled view never keeps an earlier
        // row's quote.
        helper.setGone(R.id.itemCommentComment, isVisible)
        if (isVisible) {
            val view = helper.getView<TextView>(R.id.itemCommentComment)
            // Builds three spans in order: a bold bar, then the bold replied-to name followed by a
            // full-width colon, then the replied content, each in its own color.
            val spanUtils = SpanUtils.with(view).apply {
                append("| ").setBold().setForegroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_3C4
                    )
                )
                append("${item.replyedUserName}：").setForegroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_FA4
                    )
                ).setClickSpan(
                    object : ClickableSpan() {
                        // Overrides the link styling a ClickableSpan would otherwise apply, so the
                        // name keeps its color and has no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(mContext, R.color.color_text_FA4)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                        }
                    }
                ).setBold()
                append("${item.replyedContent}").setForegroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_4A1
                    )
                )
            }.create()
            //表情加载
            FaceManager.handlerEmojiText(view, view.text.toString(), spanUtils)
        }
        helper.getView<View>(R.id.itemComment).setOnClickListener {
            dynamicCommentListener.reply(item)
        }

        /**
         * 跳转到主页
         */
        helper.getView<View>(R.id.itemImg).setOnClickListener {
            dynamicCommentListener.goHomepage(item)
        }
        helper.getView<View>(R.id.itemName).setOnClickListener {
            dynamicCommentListener.goHomepage(item)
        }

        /**
         * 更多弹窗
         */
        helper.getView<View>(R.id.itemMore).setOnClickListener {
            // The position handed on is an index into the data, not the adapter: with one header,
            // adapter position 3 becomes data index 2.
            dynamicCommentListener.more(item, helper.adapterPosition-headerLayoutCount)
        }
    }

    fun update(
        item: List<DynamicCommentBean.Record>
    ) {
        // Replaces all records and redraws the whole list.
        mData.clear()
        mData.addAll(item)
        notifyDataSetChanged()
    }

    fun addUpdate(
        item: List<DynamicCommentBean.Record>
    ) {
        // Appends records after the current ones and redraws the whole list.
        mData.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * 插入一个评论
     */
    fun insert(
        map: HashMap<String, Any>
    ) {
        // The new record goes to data index 0, so it appears right after any headers; casting the
        // map's content and commentId to String throws if either is missing or not a String. The
        // two empty strings sit where updateComment passes replyedContent and replyedUserName, so
        // this row shows no quote.
        mData.add(
            0,
            DynamicCommentBean.Record(
                true,
                true,
                map["content"] as String,
                System.currentTimeMillis().toString(),
                map["commentId"] as String,
                DynamicCommentBean.ReplyStatus("NORMAL", 1),
                "",
                "",
                DynamicCommentBean.Status("NORMAL", 1),
                DynamicCommentBean.Type("COMMENT", 1),
                RxSPTool.getString(
                    mContext,
                    "SP_USER_ID"
                ),
                RxSPTool.getString(
                    mContext,
                    "SP_USER_HEAD"
                ),
                RxSPTool.getString(
                    mContext,
                    "SP_USER_NICK_NAME"
                )
            )
        )
        // Data index 0 sits at adapter position headerLayoutCount, e.g. 1 with one header; the
        // range change then asks the rows from there on to rebind.
        notifyItemInserted(headerLayoutCount)
        notifyItemRangeChanged(headerLayoutCount, data.size + headerLayoutCount)
    }


    /**
     * 插入一个评论回复
     */
    fun updateComment(map: HashMap<String, Any>) {
        // Same record as insert but carrying replyedContent and replyedUserName from the map, so
        // the new row shows the quote when both are non-empty; only the inserted row is notified.
        mData.add(
            0, DynamicCommentBean.Record(
                true,
                true,
                map["content"] as String,
                System.currentTimeMillis().toString(),
                map["commentId"] as String,
                DynamicCommentBean.ReplyStatus("NORMAL", 1),
                map["replyedContent"] as String,
                map["replyedUserName"] as String,
                DynamicCommentBean.Status("NORMAL", 1),
                DynamicCommentBean.Type("COMMENT", 1),
                RxSPTool.getString(
                    mContext,
                    "SP_USER_ID"
                ),
                RxSPTool.getString(
                    mContext,
                    "SP_USER_HEAD"
                ),
                RxSPTool.getString(
                    mContext,
                    "SP_USER_NICK_NAME"
                )
            )
        )
        notifyItemInserted(headerLayoutCount)
    }

    fun setListener(dynamicCommentListener: DynamicCommentListener) {
        this.dynamicCommentListener = dynamicCommentListener
    }

}
