/*
 * Fetches pages of recommended food, scenic spots and hotels, fetches a schedule's segment list
 * and submits destination additions, each method passing its arguments straight to the matching
 * RequestService call. Every call runs inside the inherited request block, and each method returns
 * that block's result as its own. All methods suspend, so callers must run them from a coroutine.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.journey.ed.step2.addDestination.Add2DestinationForm
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelDTO
import com.jalrorel.app.ui.journey.ed.step2.bean.SegmentListDTO

/**
 * The Koin module supplies req through get(), and the repository keeps no other state.
 */
class RecommendPlaceRepository(val req: RequestService) : BaseRepository() {
    suspend fun getFoodData(from: RecommendPlaceBean) :PageDTOBean<AddFoodDTO>{
        return request {
            req.getRecommendPlaceFoodData(from)
        }
    }
    suspend fun getAddScenicData(from: RecommendPlaceBean):PageDTOBean<AddScenicDTO>{
        return request {
            req.getRecommendPlaceAddScenicData(from)
        }
    }
    suspend fun getAddHotelData(from: RecommendPlaceBean):PageDTOBean<AddHotelDTO>{
        return request {
            req.getRecommendPlaceAddHotelData(from)
        }
    }
    /**
     * destinationId and destinationType may be null and are forwarded as they are.
     */
    suspend fun getSegmentList(scheduleId: String,destinationId:String?,destinationType:String?):SegmentListDTO{
        return request {
            req.getSegmentList(scheduleId,destinationId,destinationType)
        }
    }
    suspend fun add2Destinations(form: Add2DestinationForm):Any{
        return request {
            req.add2Destinations(form)
        }
    }

}
