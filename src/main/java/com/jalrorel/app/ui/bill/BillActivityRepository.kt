/*
 * Exposes two RequestService calls as suspend functions, each run through the base class's request
 * helper, for the bill view model to call.
 */
package com.jalrorel.app.ui.bill

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailUpBean

class BillActivityRepository(val req: RequestService) : BaseRepository() {
    suspend fun joinJourney(joinForm: JoinForm) =
        request { req.joinJourney(joinForm) }
    suspend fun getScheduleDetailUp(): ScheduleDetailUpBean =
        request { req.getScheduleDetailUp() }
}
