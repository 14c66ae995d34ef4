/*
 * Repository that fetches scenic info for one destination from RequestService, run inside the base
 * class's request wrapper.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

class ScenicInfoRepository (val req: RequestService) :BaseRepository() {
    suspend fun  getScenicInfoData(destinationId:String): ScenicInfoBean = request {
        req.getScenicInfoData(destinationId,false)
    }
}
