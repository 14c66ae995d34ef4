/*
 * A search result row that adds a default place label to the destination fields.
 */
package com.jalrorel.app.ui.search.result

import com.jalrorel.app.ui.recommend.DestinationBean

data class SearchResultBean(val place: String = "四川省-凉山彝族自治州-盐源县-泸沽湖镇") :
    DestinationBean("", "", "", "", "", false)
