/*
 * Mutable holder for a city's id and name, a list of type strings, and paging values.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood

/**
 * Size defaults to 10 when a caller omits it.
 */
data class AddFoodForm (
    var cityId:String,
    var cityName:String,
    var type:ArrayList<String>,
    var page:Int,
    var size:Int=10
)
