/*
 * Fetches copy-journey data for one travel schedule id by passing the RequestService call through
 * BaseRepository's request wrapper.
 */
package com.jalrorel.app.ui.bill.copyjourney

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

/**
 * @categrory
 *  抄行程仓库层
 */
class CopyJourneyRepository(val req: RequestService) : BaseRepository() {
    suspend fun getCopyJourneyData(travelScheduleId: String) =
        request { req.getCopyJourneyData(travelScheduleId) }
}
