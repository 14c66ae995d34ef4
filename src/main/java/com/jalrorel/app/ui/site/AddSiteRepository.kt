/*
 * Sends site lookups and site creation through BaseRepository's request wrapper as suspend calls.
 */
package com.jalrorel.app.ui.site

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.recommend.CityFrom
import com.jalrorel.app.ui.recommend.SiteDTO

class AddSiteRepository(val req: RequestService) : BaseRepository() {

    suspend fun getCountry(): PageDTOBean<SiteDTO> = request {
        // Countries are fetched with a null first argument and the fixed "COUNTRY" type.
        val from = CityFrom(null, "COUNTRY")
        req.getSite(from)
    }

    suspend fun getPlaceData(page: CityFrom): PageDTOBean<SiteDTO> = request {
        req.getSite(page)
    }

    /**
     * Returns the String result of submitting the whole AddSiteInfoDTO.
     */
    suspend fun addSiteInfo(bean : AddSiteInfoDTO): String = request{
        req.addSiteInfo(bean)
    }
}
