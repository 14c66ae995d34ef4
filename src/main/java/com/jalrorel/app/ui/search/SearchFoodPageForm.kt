/*
 * Paged food search query with a keyword, a mutable page and size (default 10), and an optional
 * city.
 */
package com.jalrorel.app.ui.search

data class SearchFoodPageForm(val keyWord:String, var page:Int, val cityName:String? = null, var size:Int = 10)
