/*
 * Wraps the confirmDestroyed service call in BaseRepository.request for LogoutConfirmViewModel.
 */
package com.jalrorel.app.ui.logout

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class LogoutConfirmRepository(val req: RequestService) : BaseRepository() {
    /**
     * 注销
     */
    suspend fun confirmDestroyed() = request {
        req.confirmDestroyed()
    }
}
