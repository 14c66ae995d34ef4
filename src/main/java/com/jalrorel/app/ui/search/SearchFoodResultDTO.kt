/*
 * Carries a food search response: optional city entries, each unselected by default, plus one page
 * of search results.
 */
package com.jalrorel.app.ui.search

import com.jalrorel.app.bean.PageDTOBean

data class SearchFoodResultDTO (
    // 城市列表
    var cityInfoList:List<CityInfo> ?= null,
    var destinationSearchResponsePage:PageDTOBean<SearchResultDTO>
    ){
    class CityInfo (
        var cityId:String,
        var cityName:String,
        var isSelect: Boolean=false
    )
}
