/*
 * Binds message board records into list rows showing the avatar, nickname, a friendly time, the
 * comment with emoji and, when present, a styled quote of the comment being replied to. Taps on
 * the comment, avatar, nickname and the more button are passed to the MessageBoardListener, so
 * setListener must be called before rows are bound, because the field is lateinit. update replaces
 * the data and addUpdate appends a page. insert and updateComment put a locally built record at
 * the top, filled from a map and the stored user profile, so a new post shows without a reload.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.list

import android.text.SpannableStringBuilder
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
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.MessageBoardListener
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageBoardBean
import com.jalrorel.app.util.SpanUtils
import com.jalrorel.app.util.loadHeadImg

import java.util.Date

class MessageBoardAdapter
    : BaseQuickAdapter<MessageBoardBean.Record, BaseViewHolder>(R.layout.message_board_item) {

    // Assigned only by setListener; binding a row before that throws
    // UninitializedPropertyAccessException.
    private lateinit var messageBoardListener: MessageBoardListener

    override fun convert(helper: BaseViewHolder, item: MessageBoardBean.Record) {
        //头像
        val userLogo = item.userLogo
        loadHeadImg(userLogo, helper.getView<ImageView>(R.id.itemImg))
        //名字
        helper.setText(R.id.nickName, item.userNickName)
        //时间
        val parseLong = item.createTime.toLong()
        // createTime is epoch milliseconds held as a string, which is how insert writes it; a
        // non-numeric value makes toLong throw.
        val friendlyTime = TimeUtil.DateformatTime(Date(parseLong))
        helper.setText(R.id.time, friendlyTime)
        //回复内容
        val b = !item.replyedUserName.isNullOrEmpty() && !item.replyedContent.isNullOrEmpty()
        // setGone with true shows the quote view, so it appears only when both the replied name
        // and the replied content are non-empty.
        helper.setGone(R.id.itemCommentComment, b)

        //评论内容
        FaceManager.handlerEmojiText(helper.getView(R.id.itemComment), item.content, false)

        //回复内容
        if (b) {

            // The spans run in order: a bold bar in the quote color, the replied user's name in
            // bold and orange followed by a full-width colon, then the replied content in its own
            // color.
            val tvReplyMsg = helper.getView<TextView>(R.id.itemCommentComment)
            val builder: SpanUtils = SpanUtils.with(tvReplyMsg)
            builder
                .append("| ")
                .setBold()
                .setForegroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_3C4
                    )
                )
                .append(item.replyedUserName + "：")
                .setForegroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_FA4
                    )
                )
                .setClickSpan(object : ClickableSpan() {
                    // Overrides the default link drawing so the name keeps its orange color and
                    // has no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(mContext, R.color.color_text_FA4)
                        ds.isUnderlineText = false
                    }

                    // The name is clickable but does nothing when tapped.
                    override fun onClick(widget: View) {
                        //不处理
                    }
                })
                .setBold()
                .append(item.replyedContent.toString())
                .setForegroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_4A1
                    )
                )
            val build: SpannableStringBuilder = builder.create()
            // Emoji rendering is applied to the quote together with the spans built above.
            FaceManager.handlerEmojiText(tvReplyMsg, tvReplyMsg.text.toString(), build)
        }

        // Tapping the comment text asks the listener to start a reply to this record.
        helper.getView<View>(R.id.itemComment).setOnClickListener {
            messageBoardListener.reply(item)
        }

        helper.getView<View>(R.id.itemImg).setOnClickListener {
            //用户详情
            messageBoardListener.goHomepage(item)
        }

        helper.getView<View>(R.id.nickName).setOnClickListener {
            //用户详情
            messageBoardListener.goHomepage(item)
        }

        //更多
        val more = helper.getView<View>(R.id.itemMore)
        // Only records the current user created get the more button. INVISIBLE keeps the button's
        // space in the layout, so the rows stay aligned.
        if (item.userCreated) {
            more.visibility = View.VISIBLE
            more.setOnClickListener {
                // Header rows are subtracted so the index points into mData. For example, with one
                // header, adapter position 3 gives index 2.
                messageBoardListener.more(item, helper.adapterPosition - headerLayoutCount)
            }
        } else {
            more.visibility = View.INVISIBLE
        }
    }

    // Replaces all records and redraws the whole list, as when the first page is loaded or
    // refreshed.
    fun update(item: List<MessageBoardBean.Record>) {
        mData.clear()
        mData.addAll(item)
        notifyDataSetChanged()
    }

    // Appends a further page and redraws the whole list instead of only the new range.
    fun addUpdate(item: List<MessageBoardBean.Record>) {
        mData.addAll(item)
        notifyDataSetChanged()
    }

    fun setListener(messageBoardListener: MessageBoardListener) {
        this.messageBoardListener = messageBoardListener
    }

    // The map must hold String values under "content" and "commentId", or the casts throw. The
    // reply fields are empty, so no quote is shown.
    fun insert(map: HashMap<String, Any?>) {
        mData.add(
            0,
            MessageBoardBean.Record(
                true, map.get("content") as String, System.currentTimeMillis().toString(),
                true, map.get("commentId") as String,
                MessageBoardBean.ReplyStatus("NORMAL", 1), "", "",
                true, MessageBoardBean.Status("NORMAL", 1),
                MessageBoardBean.Type("COMMENT", 1),
                RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_ID"),
                RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_HEAD"),
                RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_NICK_NAME")
            )
        )
        // Data index 0 sits after any header rows, so the adapter position of the insert is
        // headerLayoutCount.
        notifyItemInserted(headerLayoutCount)
    }

    // Builds the record like insert does, but adds the replied content and name so the row shows a
    // quote. The profile is read through mContext here, not through the application.
    fun updateComment(map: HashMap<String, Any?>) {
        mData.add(
            0,
            MessageBoardBean.Record(
                true, map.get("content") as String, System.currentTimeMillis().toString(),
                true, map.get("commentId") as String,
                MessageBoardBean.ReplyStatus("NORMAL", 1),
                map.get("replyedContent") as String,
                map.get("replyedUserName") as String,
                true,
                MessageBoardBean.Status("NORMAL", 1),
                MessageBoardBean.Type("COMMENT", 1),
                RxSPTool.getString(mContext, "SP_USER_ID"),
                RxSPTool.getString(mContext, "SP_USER_HEAD"),
                RxSPTool.getString(mContext, "SP_USER_NICK_NAME")
            )
        )
        notifyItemInserted(headerLayoutCount)
    }


}
