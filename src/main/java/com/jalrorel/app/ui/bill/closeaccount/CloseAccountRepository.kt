/*
 * Sends a close-account form through the request service, running the call inside the base
 * repository's request wrapper.
 */
package com.jalrorel.app.ui.bill.closeaccount

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.closeaccount.body.CloseAccountForm

class CloseAccountRepository(val req: RequestService) : BaseRepository() {
    suspend fun closeAccountData(closeAccountForm: CloseAccountForm) =
        request({ req.closeAccountData(closeAccountForm) })
}
