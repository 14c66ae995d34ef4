/*
 * Mutable data class holding names, id, an optional date, a count and cities, plus cover and
 * selection flags that start false.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo

import java.util.ArrayList

data class Step2Bean(
    var sampleName: Array<String>,
    var id: String,
    var date: String?,
    var count: Int,
    var cityList: ArrayList<CityInfo>,
    var isCover: Boolean = false,
    var isSelect: Boolean = false
) {
}
