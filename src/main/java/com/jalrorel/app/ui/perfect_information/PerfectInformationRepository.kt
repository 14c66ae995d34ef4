/*
 * Wraps two RequestService calls for a schedule's information, fetching it by scheduleId and
 * sending an edited form. Each call runs through the inherited request helper, and the view model
 * awaits these suspend functions.
 */
package com.jalrorel.app.ui.perfect_information

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationBean
import com.jalrorel.app.ui.perfect_information.bean.PerfectInformationForm

class PerfectInformationRepository(val req: RequestService) : BaseRepository() {
   // 获取备注信息
    suspend fun getInformation(scheduleId:String):PerfectInformationBean{
        return request{req.getInformation(scheduleId)}
    }
    // 修改完善信息
    suspend fun setInformation(perfectInformationForm:PerfectInformationForm):Any{
        // The return type is Any, so callers learn only that the call finished, not any typed
        // content.
        return request { req.setInformation(perfectInformationForm) }
    }
}
