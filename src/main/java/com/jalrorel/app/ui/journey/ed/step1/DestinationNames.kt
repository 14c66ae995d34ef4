/*
 * Groups a city's id and name with its list of destinations, all nullable.
 */
package com.jalrorel.app.ui.journey.ed.step1

class DestinationNames {
    var cityId: String? = null
    var cityName: String? = null
    var destinationInfo: ArrayList<DestinationInfo>? = null
}
