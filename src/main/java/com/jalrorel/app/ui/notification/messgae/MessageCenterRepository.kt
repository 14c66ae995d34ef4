/*
 * Exposes message-center network calls as suspend functions, and every one runs its RequestService
 * call inside the inherited request block, returning that block's result. The paged lists wrap the
 * caller's page number in PageFrom. Removal builds a MessageRemoveForm from the id and type.
 * Partner approval builds its JSON body by hand.
 */
package com.jalrorel.app.ui.notification.messgae

import cn.nortebex.baselib.base.BaseRepository
import com.google.gson.Gson
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.notification.messgae.comment.CommentBean
import com.jalrorel.app.ui.notification.messgae.comment.CommentMsgBean
import com.jalrorel.app.ui.notification.messgae.dynamic.DynamicBean
import com.jalrorel.app.ui.notification.messgae.like.NewLikeBean
import com.jalrorel.app.ui.notification.messgae.together.MessageRemoveForm
import com.jalrorel.app.ui.notification.messgae.together.NewTogetherBean
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.RequestBody

class MessageCenterRepository(val req: RequestService) : BaseRepository() {

    suspend fun getMessageCenter(): MessageCenterBean {
        return request { req.getMessageCenter() }
    }

    /**
     * The page number is passed through unchanged, and the same pattern serves the like, dynamic,
     * comment and leave-message lists below.
     */
    suspend fun getNewTogether(page: Int): PageDTOBean<NewTogetherBean> {
        return request { req.getNewTogether(PageFrom(page)) }
    }

    suspend fun getNewLike(page: Int): PageDTOBean<NewLikeBean> {
        return request { req.geNewLike(PageFrom(page)) }
    }

    suspend fun getNewDynamic(page: Int): PageDTOBean<DynamicBean> {
        return request { req.getNewDynamic(PageFrom(page)) }
    }

    suspend fun getNewComment(page: Int): PageDTOBean<CommentBean> {
        return request { req.getNewComment(PageFrom(page)) }
    }

    suspend fun getLeaveMessage(page: Int): PageDTOBean<CommentMsgBean> {
        return request { req.getLeaveMessage(PageFrom(page)) }
    }

    /**
     * The return type is inferred from what request yields for req.messageRemove.
     */
    suspend fun messageRemove(messageId: String, type: MessageRemoveForm.MessageType) =
        request {
            // The form is built inside the request block, so its construction runs within the same
            // wrapper as the call.
            val form = MessageRemoveForm(messageId, type)
            req.messageRemove(form)
        }

    // Sends {"messageId": ...} as a JSON request body
    suspend fun partnerApprove(messageId: String) = request {
        val map = HashMap<String, String>()
        map["messageId"] = messageId
        // A new Gson serializes the one-entry map, so messageId "42" becomes {"messageId":"42"}.
        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
        req.partnerApprove(body)
    }
}
