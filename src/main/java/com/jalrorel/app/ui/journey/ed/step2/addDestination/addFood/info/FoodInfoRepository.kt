/*
 * Fetches a destination's food details through RequestService, with the call wrapped in
 * BaseRepository's request helper.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class FoodInfoRepository(val req: RequestService) : BaseRepository() {
    suspend fun getFoodInfoData(destinationId: String) = request {
        req.getFoodInfoData(destinationId)
    }
}
