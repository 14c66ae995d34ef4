/*
 * Exposes message-board network calls as suspend functions. Each one passes its form or body
 * unchanged to the matching RequestService method inside the request block inherited from
 * BaseRepository, so callers must run inside a coroutine.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DeleteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageForm
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm
import okhttp3.RequestBody

/**
 * desc   : 消息板仓库
 *
 */

class MessageBoardRepository(val req: RequestService) : BaseRepository() {
    /**
     * 获取消息列表
     */
    suspend fun getMessageList(messageForm: MessageForm): MessageBoardBean = request {
        req.getMessageList(messageForm)
    }

    /**
     * 发布消息
     */
    suspend fun publishMessage(requestBody: RequestBody): String = request {
        req.publishMessage(requestBody)
    }

    /**
     * 投诉内容
     */
    suspend fun contentInform(contentInformForm: ContentInformForm) = request {
        // No return type is declared here or in deleteContent, so each returns whatever request
        // yields for its RequestService result.
        req.contentInform(contentInformForm)
    }

    /**
     * 删除内容
     */
    suspend fun deleteContent(deleteForm: DeleteForm) = request {
        req.deleteContent(deleteForm)
    }

}
