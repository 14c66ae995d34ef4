/*
 * Holds a search result as an optional city list and an optional list of result entries.
 */
package com.jalrorel.app.ui.search.result

import com.jalrorel.app.ui.search.SearchFoodResultDTO

data class SearchFoodResultBean(
    var cityList: MutableList<SearchFoodResultDTO.CityInfo>? = null,
    var desList: MutableList<SearchResultBean>? = null
)
