/*
 * Holds the search screen's state for a paged search. refreshSearchData stores key and type,
 * resets pages to 1, then queries. loadMoreSearchData increments pages and queries again with the
 * stored key. Both map the repository records into SearchResultBean and post them to
 * searchResultBeans. Each history edit goes through the repository and then re-reads the full
 * history into searchHistory, and city data is fetched into searchCityBeans on its own.
 */
package com.jalrorel.app.ui.search

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.search.city.SearchWithCityListDTO
import com.jalrorel.app.ui.search.history.SearchHistoryBean
import com.jalrorel.app.ui.search.result.SearchFoodResultBean
import com.jalrorel.app.ui.search.result.SearchResultBean

/**
 * 搜索
 */
class SearchViewModel(val res: SearchRepository):BaseViewModel() {

    //搜索的页面
    var pages=1
    //搜索的内容
    var key:String=""
    //搜索的类型
    var type:String?=null
    /**
     * 删除搜索历史记录
     */
    fun removeHistory(bean: SearchHistoryBean?)= launchUI {
        res.removeHistory(bean)
        // Re-reads the whole history after the removal call returns, so searchHistory is replaced
        // rather than edited in place.
        getSearchHistory()
    }
    /**
     * 搜索历史记录
     * searchHistory
     */
    // renamed getter so it does not clash with getSearchHistory()
    @get:JvmName("getSearchHistory_2")
    val searchHistory by lazy { MutableLiveData<List<SearchHistoryBean>>()  }

    /**
     * 添加搜索记录
     */
    fun insertHistory(key:String)= launchUI {
        res.insertHistory(SearchHistoryBean(key))
        getSearchHistory()
    }
    /**
     * 搜索历史数据
     */
    fun getSearchHistory()= launchUI {
        // postValue can be called from any thread, and only the latest value posted before
        // dispatch reaches observers.
        searchHistory.postValue(res.getSearchHistory())
    }

    /**
     * 搜索城市数据
     */
    fun getCityList(cityType:String,scheduleId:String,segmentId:String)= launchUI {
        searchCityBeans.postValue(res.getSearchCityData(cityType,scheduleId,segmentId))
    }

    /**
     * 搜索结果
     */
    val searchResultBeans by lazy { MutableLiveData<List<SearchResultBean>>()  }

    /**
     * 搜索城市
     */
    val searchCityBeans by lazy { MutableLiveData<SearchWithCityListDTO>()  }

    /**
     * 搜索美食玩乐数据
     */
    val searchFoodResultBeans by lazy { MutableLiveData<SearchFoodResultBean>()  }
    /**
     * 搜索加载更多
     */
    fun loadMoreSearchData(cityName:String?=null)= launchUI {
        // Incremented before the query reads it, so the first load-more after a refresh requests
        // page 2.
        pages++
        getSearchData(key,false, cityName = cityName)
    }

    /**
     * 刷新搜索
     */
    fun refreshSearchData(keys:String,types:String?,cityName:String?=null,clearCity:Boolean=true,loading:Boolean=true)= launchUI {
        key=keys
        type=types
        // Resetting to 1 makes a refresh start over, and loading only picks which launcher runs
        // the same query.
        pages=1
        if (loading){
            getSearchDataWithLoading(key,clearCity,cityName)
        }else{
            getSearchData(key,clearCity,cityName)
        }

    }

    /**
     * 搜索数据
     */
    private fun getSearchData(key: String,clearCity:Boolean,cityName:String?=null) = launchUI {
        val list= mutableListOf<SearchResultBean>()
        // page and type are read from the view-model fields when this coroutine runs, not captured
        // at call time.
        val records=res.getSearchData(key, page = pages,type, cityName = cityName).records
        records.forEach {
            // A null location, id, cityId or cityName becomes an empty string, while name and
            // types are copied as they are.
            val searchResultBean = SearchResultBean(it.location?:"")
            searchResultBean.id=it.id?:""
            searchResultBean.name=it.destinationName
            searchResultBean.types=it.type
            searchResultBean.isSelect=false
            searchResultBean.citysId=it.cityId ?: ""
            searchResultBean.citysName=it.cityName ?: ""
            list.add(searchResultBean)
        }
        // Posts only this page's records, replacing the previous value instead of appending to it.
        searchResultBeans.postValue(list)
    }

    /**
     * 搜索数据
     */
    private fun getSearchDataWithLoading(key: String,clearCity:Boolean,cityName:String?) = launchDialogUI {
        // Same mapping as getSearchData, but launched through launchDialogUI.
        val list= mutableListOf<SearchResultBean>()
        val records=res.getSearchData(key, page = pages,type, cityName = cityName).records
        records.forEach {
            val searchResultBean = SearchResultBean(it.location?:"")
            searchResultBean.id=it.id?:""
            searchResultBean.name=it.destinationName
            searchResultBean.types=it.type
            searchResultBean.isSelect=false
            searchResultBean.citysId=it.cityId ?: ""
            searchResultBean.citysName=it.cityName ?: ""
            list.add(searchResultBean)
        }
        searchResultBeans.postValue(list)
    }
}
