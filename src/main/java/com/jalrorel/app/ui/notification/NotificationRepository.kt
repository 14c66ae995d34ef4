/*
 * Forwards notification fetch, delete and read calls to RequestService, wrapping each in the
 * inherited request helper for suspend callers in the view model.
 */
package com.jalrorel.app.ui.notification

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService

class NotificationRepository(val req: RequestService) : BaseRepository() {

    suspend fun getNotificationData() = request { req.getNotificationData() }

    suspend fun deleteNotification(
            noticeId: String
    ) = request{ req.deleteNotification(noticeId) }
    suspend fun readNotification(
        noticeId: String
    ) = request{ req.readNotification(noticeId) }
}
