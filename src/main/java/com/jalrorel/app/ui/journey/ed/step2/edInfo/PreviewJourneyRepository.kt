/*
 * Forwards the add-site form to the request service through the inherited request wrapper, as a
 * suspending call the view model awaits.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.site.UpdateAddSiteInfoDTO

class PreviewJourneyRepository constructor(val req: RequestService) :
    BaseRepository() {


    suspend fun updateAddSiteInfo(form: UpdateAddSiteInfoDTO) =
        request {
            req.updateAddSiteInfo(form)
        }

}
