/*
 * Loads the detail of one node as a scenic, hotel or food bean. Each suspend method passes the
 * node id to the matching RequestService call inside BaseRepository's request block and returns
 * its result.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.EdFoodInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.EdScenicInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.EdHotelInfoBean

class AfterEdScenicInfoRepository(val req: RequestService) : BaseRepository() {
    /**
     * Must be called from a coroutine; the three methods differ only in which endpoint and bean
     * type they use.
     */
    suspend fun getAfterEdScenicInfoData(nodeId: String): EdScenicInfoBean {
        return request {
            req.getAfterEdScenicInfoData(nodeId)
        }
    }

    suspend fun getAfterEdHotelInfoData(nodeId: String): EdHotelInfoBean {
        return request {
            req.getAfterEdHotelInfoData(nodeId)
        }
    }

    suspend fun getAfterEdFoodInfoData(nodeId: String): EdFoodInfoBean {
        return request {
            req.getAfterEdFoodInfoData(nodeId)
        }
    }
}
