/*
 * Fetches the preference list through RequestService inside the base repository's request wrapper,
 * so callers must suspend.
 */
package com.jalrorel.app.ui.journey.ed.preference

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class JourneyPreferenceRepository constructor(
    val req: RequestService
) : BaseRepository() {
    suspend fun getPreferenceList() = request {
        req.getPreferenceList()
    }
}
