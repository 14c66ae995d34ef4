/*
 * Fetches hot destinations, hot themes and sites from the remote service inside request, and keeps
 * a locally stored destination selection inside requestDb. Each database method finishes by
 * reading the whole stored list back, so callers always get the table's state after their change.
 */
package com.jalrorel.app.ui.recommend

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.recommend.recommend.bean.HotDestinationDTO
import com.jalrorel.app.ui.recommend.recommend.bean.ThemeDTOBean

class RecommendRepository(
    val req: RequestService,
    val dbData: AppDatabase
): BaseRepository() {

    suspend fun getHotBeans(): HotDestinationDTO = request {
        req.getHotBeans(
            HotThemePageForm(
                -1
            )
        )
    }

    /**
     * The caller's page goes straight into the form, whereas getHotBeans always sends the fixed
     * value -1.
     */
    suspend fun getHotThemeBeans(page:Int): PageDTOBean<ThemeDTOBean> = request {
        req.getHotThemeBeans(
            HotThemePageForm(
                page
            )
        )
    }

    suspend fun getCity(page: CityFrom): PageDTOBean<SiteDTO> = request {
        req.getSite(page)
    }

    // Clears the cache and keeps only the given destination if it is selected
    suspend fun updateDestinationCacheByDb(bean: DestinationBean): ArrayList<DestinationBean> = requestDb {
        val dao = dbData.selectDestinationDaoDao()
        dao.removeAll()
        if(bean.isSelect) {
            dao.insert(bean)
        }
        // When bean is not selected, nothing is inserted after the wipe, so the returned list is
        // empty.
        dao.getAll() as ArrayList<DestinationBean>
    }

    suspend fun getDestinationCacheByDb(): ArrayList<DestinationBean> = requestDb {
        val dao = dbData.selectDestinationDaoDao()
        dao.getAll() as ArrayList<DestinationBean>
    }

    suspend fun deleteDestination(bean: DestinationBean): ArrayList<DestinationBean> = requestDb {
        val dao = dbData.selectDestinationDaoDao()
        // Only rows matching both the bean's types and its id are removed; other destinations
        // stay.
        dao.remove(bean.types,bean.id)
        dao.getAll() as ArrayList<DestinationBean>
    }
}
