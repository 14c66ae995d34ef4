/*
 * Connects search screens to local history storage and remote search endpoints. History methods
 * wrap search history DAO calls in requestDb. Search methods build a form object and send it
 * through RequestService inside request. Both wrappers come from BaseRepository.
 */
package com.jalrorel.app.ui.search

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.search.city.SearchWithCityListDTO
import com.jalrorel.app.ui.search.city.SearchWithCityListForm
import com.jalrorel.app.ui.search.history.SearchHistoryBean

class SearchRepository constructor(
    val req: RequestService,
    val dbData: AppDatabase
) : BaseRepository() {

    suspend fun insertHistory(bean: SearchHistoryBean) {
        requestDb<Unit> { dbData.searchHistoryDao().insert(bean) }
    }

    // bean 为 null 时清空全部历史
    suspend fun removeHistory(bean: SearchHistoryBean?) {
        requestDb<Unit> {
            if (bean == null) {
                dbData.searchHistoryDao().removeAll()
            } else {
                dbData.searchHistoryDao().remove(bean)
            }
        }
    }

    suspend fun getSearchHistory(): List<SearchHistoryBean> {
        return requestDb {
            dbData.searchHistoryDao().getAll()
        }
    }

    /**
     * Only key, page, type and cityName are passed, so batchId and size keep their SearchPageForm
     * defaults.
     */
    suspend fun getSearchData(key: String, page: Int,type:String?,cityName:String?): PageDTOBean<SearchResultDTO> {
        return request { req.getSearchData(SearchPageForm(key,page,type,cityName)) }
    }

    suspend fun getSearchCityData(cityType: String,scheduleId:String,segmentId:String): SearchWithCityListDTO {
        return request { req.getSearchCityData(SearchWithCityListForm(cityType,scheduleId,segmentId)) }
    }

    /**
     * The form is built positionally from key, page and cityName, and the response adds a city
     * list beside the result page.
     */
    suspend fun getSearchFoodData(key: String, page: Int,cityName:String?): SearchFoodResultDTO {
        return request { req.getSearchFoodData(SearchFoodPageForm(key,page,cityName)) }
    }
}
