/*
 * Gives step one of journey editing its data access: three suspend methods read or update
 * DestinationBean rows in the app database inside requestDb, and one sends a SecondNextStepForm to
 * the remote service inside request.
 */
package com.jalrorel.app.ui.journey.ed.step1

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.recommend.DestinationBean

import java.util.Date

class EdJourneyRepository(val req: RequestService, val dbData: AppDatabase) :
    BaseRepository() {

    suspend fun updateDestination(bean: DestinationBean) =
        requestDb {
            // Writes the bean's step1Select for the row with its dbId, passing the current time in
            // milliseconds as the third value.
            dbData.selectDestinationDaoDao()
                .update(bean.step1Select, bean.dbId, Date().time)
        }


    suspend fun getNotDrag(): List<DestinationBean> {
        return requestDb {
            dbData.selectDestinationDaoDao().getNotDrag(false)
        }
    }

    suspend fun getDrag(): List<DestinationBean> {
        return requestDb {
            dbData.selectDestinationDaoDao().getDrag(true)
        }
    }

    suspend fun upSecondNextStepData(form: SecondNextStepForm, scheduleId: String) =
        request { req.upSecondNextStepData(form, scheduleId) }
}
