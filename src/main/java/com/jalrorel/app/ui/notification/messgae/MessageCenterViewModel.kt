/*
 * Loads message-center data from the repository inside launchUI or launchDialogUI blocks and posts
 * each result to its own LiveData field. Paged loaders forward only the records list of a
 * response. Remove and partner-approve calls post back the list position they were given, so an
 * observer knows which row to update.
 */
package com.jalrorel.app.ui.notification.messgae

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.notification.messgae.comment.CommentBean
import com.jalrorel.app.ui.notification.messgae.comment.CommentMsgBean
import com.jalrorel.app.ui.notification.messgae.dynamic.DynamicBean
import com.jalrorel.app.ui.notification.messgae.like.NewLikeBean
import com.jalrorel.app.ui.notification.messgae.together.MessageRemoveForm
import com.jalrorel.app.ui.notification.messgae.together.NewTogetherBean

class MessageCenterViewModel(
    val res: MessageCenterRepository
) : BaseViewModel() {

    /**
     * Each LiveData is created on first access; postValue lets the result be set from a non-main
     * thread.
     */
    val messagecenterBean by lazy {
        MutableLiveData<MessageCenterBean>()
    }

    val newTogetherBean by lazy {
        MutableLiveData<List<NewTogetherBean>>()
    }
    val newLikeBean by lazy {
        MutableLiveData<List<NewLikeBean>>()
    }
    val newDynamicBean by lazy {
        MutableLiveData<List<DynamicBean>>()
    }
    val commentOrMessageBean by lazy {
        MutableLiveData<List<CommentBean>>()
    }
    val messageBean by lazy {
        MutableLiveData<List<CommentMsgBean>>()
    }
    val messageRemoveBean by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Holds the position passed to partnerApprove, not data from the repository.
     */
    val partnerApproveResult by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 消息中心
     */
    fun getMessageCenterData() = launchUI {
        val bean = res.getMessageCenter()
        messagecenterBean.postValue(bean)
    }

    /**
     * 消息-审核伙伴
     */
    fun partnerApprove(messageId: String, position: Int) = launchDialogUI {
        res.partnerApprove(messageId)
        // Posted only after res.partnerApprove returns, so if that call throws, observers never
        // receive the position.
        partnerApproveResult.postValue(position)
    }

    /**
     * 消息-新的一起
     */
    fun getNewTogether(page: Int = 1) = launchDialogUI {
        val bean = res.getNewTogether(page)
        // Each page replaces the previous value rather than appending to it, so observers must
        // merge pages themselves.
        newTogetherBean.postValue(bean.records)
    }

    /**
     * 消息-新的赞
     */
    fun getNewLike(page: Int = 1) = launchUI {
        val bean = res.getNewLike(page)
        newLikeBean.postValue(bean.records)
    }

    /**
     * 移除消息
     */
    fun messageRemove(
        messageId: String,
        type: MessageRemoveForm.MessageType,
        position: Int
    ) = launchDialogUI {
        res.messageRemove(messageId, type)
        // The position is echoed back only once the removal call has completed.
        messageRemoveBean.postValue(position)
    }

    /**
     * 消息-动态
     */
    fun getNewDynamic(page: Int = 1) = launchDialogUI {
        val bean = res.getNewDynamic(page)
        newDynamicBean.postValue(bean.records)
    }

    /**
     * 消息/评论 分页
     */
    fun getCommentOrMessage(type: Int, page: Int = 1) {
        // Type 0 loads leave messages into messageBean; any other value, such as 1 or -1, loads
        // comments into commentOrMessageBean, so the caller must observe the matching field.
        if (type == 0) {
            getLeaveMessage(page)
        } else {
            getComment(page)
        }
    }

    /**
     * 消息-评论
     */
    fun getComment(page: Int = 1) = launchDialogUI {
        val bean = res.getNewComment(page)
        commentOrMessageBean.postValue(bean.records)
    }

    /**
     * 消息-留言
     */
    fun getLeaveMessage(page: Int = 1) = launchDialogUI {
        val bean = res.getLeaveMessage(page)
        messageBean.postValue(bean.records)
    }
}
