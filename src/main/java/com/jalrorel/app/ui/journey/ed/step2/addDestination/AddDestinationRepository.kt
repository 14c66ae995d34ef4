/*
 * Fetches what a schedule's add-destination step needs: tag lists, paged scenic, hotel and food
 * results, city and date lists, and a count. Each suspend method passes its arguments unchanged to
 * the matching RequestService call inside the inherited request block and returns that block's
 * result. No state is kept between calls, so the methods can be called in any order.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.AddFoodDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicDTO
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrafficDateBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.AddHotelDTO

/**
 * The injected service is the only collaborator, and every method goes through it.
 */
class AddDestinationRepository(val req: RequestService) : BaseRepository() {

    suspend fun getScenicTagBean(
        scheduleId: String,
        segmentId: String,
    ): ScenicTagDTO = request {
        req.getScenicTagBean(scheduleId, segmentId)
    }

    /**
     * Shares the ScenicTagDTO result type with the scenic and food tag calls.
     */
    suspend fun getHotelCityTagBean(
        scheduleId: String,
        segmentId: String,
    ): ScenicTagDTO = request {
        req.getHotelCityTagBean(scheduleId, segmentId)
    }

    /**
     * Paging and filters come from the AddForm, while scheduleId is sent beside the form rather
     * than inside it.
     */
    suspend fun getAddScenicData(
        from: AddForm,
        scheduleId: String,
    ): PageDTOBean<AddScenicDTO> = request {
        req.getAddScenicData(from, scheduleId)
    }


    suspend fun getAddHotelData(
        from: AddForm,
        scheduleId: String,
    ): PageDTOBean<AddHotelDTO> = request {
        req.getAddHotelData(from, scheduleId)
    }

    suspend fun getFoodData(
        from: AddForm,
        scheduleId: String,
    ): PageDTOBean<AddFoodDTO> = request {
        req.getFoodData(from, scheduleId)
    }


    suspend fun getFoodTagBean(
        scheduleId: String,
        segmentId: String,
    ): ScenicTagDTO = request {
        req.getFoodTagBean(scheduleId, segmentId)
    }

    suspend fun getCityList(
        scheduleId: String,
    ): ArrayList<CityInfo> = request {
        req.getCityList(scheduleId)
    }

    suspend fun getDateList(
        scheduleId: String,
    ): ArrayList<AddTrafficDateBean> = request {
        req.getDateList(scheduleId)
    }


    /**
     * Takes the same AddForm as the paged queries but yields only an Int total.
     */
    suspend fun getDestinationCount(
        from: AddForm,
        scheduleId: String,
    ): Int = request {
        req.getDestinationCount(from, scheduleId)
    }

}
