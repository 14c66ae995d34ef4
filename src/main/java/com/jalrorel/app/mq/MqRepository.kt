/*
 * Fetches the queue name through RequestService inside the inherited request wrapper, for
 * MqViewModel to use before opening a channel.
 */
package com.jalrorel.app.mq

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class MqRepository(val req: RequestService) : BaseRepository() {

    suspend fun getMqQueueName(): String? {
        return request {
            req.getMqQueueName()
        }
    }
}
