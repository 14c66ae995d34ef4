/*
 * Suspends until the request service returns hotel info for one destination id, passed through the
 * inherited request helper.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class HotelInfoRepository(val req: RequestService) : BaseRepository() {
    suspend fun getHotelInfoData(destinationId: String): HotelInfoBean =
        request { req.getHotelInfoData(destinationId) }
}
