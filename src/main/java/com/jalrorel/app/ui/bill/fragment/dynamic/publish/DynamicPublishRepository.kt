/*
 * Sends a violation-check form to the server through the injected request service.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.CheckViolationForm

class DynamicPublishRepository(val req: RequestService) : BaseRepository() {

    /**
     * The form goes to the service unchanged, and the return type is whatever the base class's
     * request helper returns.
     */
    suspend fun checkViolation(checkViolationForm: CheckViolationForm) = request { req.checkViolation(checkViolationForm)}

}
