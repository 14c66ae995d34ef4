/*
 * Paged search request in which page and size can change, while batchId and size fall back to
 * defaults.
 */
package com.jalrorel.app.ui.search

data class SearchPageForm (
    val searchWord:String,
    var page:Int,
    // 搜索类型(可选)
    val searchType:String?=null,
    // 城市名称(可选)
    val cityName:String?=null,
    // 固定的批次标识
    val batchId:String="123",
    // 每页数量
    var size:Int=10
)
