/*
 * Overseas city entry that forwards its fields to DestinationBean, with the first argument fixed
 * to "AREA" and cityName passed twice.
 */
package com.jalrorel.app.ui.recommend.recommend.bean

import com.jalrorel.app.ui.recommend.DestinationBean

data class OverSeasCityBean(
    var cityName: String,
    var cityId: String,
    var destinationId: String,
    var img: String,
    var selected: Boolean
): DestinationBean("AREA", cityName, destinationId, cityId, cityName, selected)
