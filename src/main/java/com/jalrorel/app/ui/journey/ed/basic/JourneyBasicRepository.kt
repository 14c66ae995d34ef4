/*
 * Exposes three suspend operations for starting a journey: two remote calls on the request
 * service, each wrapped in the base request helper and returning its String, and one local call
 * that empties the selected-destination table through requestDb.
 */
package com.jalrorel.app.ui.journey.ed.basic

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.recommend.DestinationCacheFrom
import com.jalrorel.app.ui.recommend.DestinationInfoBean

class JourneyBasicRepository(val req: RequestService, val dbData: AppDatabase) :
    BaseRepository() {
    suspend fun removeAllDestination() {
        requestDb {
            //清空数据库
            dbData.selectDestinationDaoDao().removeAll()
        }
    }

    /**
     * Sends the whole built journey form and returns the service's String unchanged, with no local
     * processing.
     */
    suspend fun startJourneyResult(form: DestinationCacheFrom):String{
        return request {
            req.startJourneyResult(form)
        }
    }
    suspend fun getCoverPicture(destinationInfoBean:DestinationInfoBean):String{
        return request {
            req.getCoverPicture(destinationInfoBean)
        }
    }

}
