/*
 * Sends the message form to RequestService.setMessage inside BaseRepository's request wrapper, as
 * a suspend call for the view model.
 */
package com.jalrorel.app.ui.bill.fragment.more.message

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.more.message.bean.ChangeMessageForm

class MoreMessageRepository(val req: RequestService) : BaseRepository() {
    suspend fun setMessage(bean: ChangeMessageForm) =
        request { req.setMessage(bean) }
}
