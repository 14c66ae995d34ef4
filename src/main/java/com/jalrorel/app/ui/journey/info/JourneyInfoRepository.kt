/*
 * Loads journey info through the injected RequestService inside the base class's request wrapper.
 * Callers must use a coroutine, since the call suspends.
 */
package com.jalrorel.app.ui.journey.info

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService

class JourneyInfoRepository(val req: RequestService, val dbData: AppDatabase): BaseRepository() {

    suspend fun getJourneyInfoData() : JourneyInfoBean{
        return request { req.getJourneyInfoData() }
    }

}
