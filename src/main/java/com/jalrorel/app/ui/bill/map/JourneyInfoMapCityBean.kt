/*
 * Holds one city's name, coordinates and the transportation type linked to it.
 */
package com.jalrorel.app.ui.bill.map

import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.TransportationType

data class JourneyInfoMapCityBean(
    val cityName: String,
    val latitude: Double,
    val longitude: Double,
    val transportationType: TransportationType,
)
