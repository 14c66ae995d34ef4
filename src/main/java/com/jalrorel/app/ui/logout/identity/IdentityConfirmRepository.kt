/*
 * Passes RequestService's send-code and verify-code calls through BaseRepository's request wrapper
 * as suspend functions.
 */
package com.jalrorel.app.ui.logout.identity

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class IdentityConfirmRepository(val req: RequestService) : BaseRepository() {

    suspend fun sendCode() = request { req.sendDestroyedCode() }

    suspend fun verifyCode(code: String) = request { req.verifyCode(code) }

}
