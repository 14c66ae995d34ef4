/*
 * Holds one record of a detail-info result and passes destinationType, cityOrCountry,
 * destinationId and both city fields to DestinationBean with a fixed false.
 */
package com.jalrorel.app.ui.recommend.theme

import com.jalrorel.app.ui.recommend.DestinationBean

data class SubjectDetailInfoDTO(
    val cityOrCountry: String,
    val destinationId: String,
    val destinationType: String,
    val imgList: ArrayList<String>,
    val recommendMessage: String,
    val reason: String? = null,
    val cityId: String,
    val cityName: String
) : DestinationBean(destinationType, cityOrCountry, destinationId, cityId, cityName, false)
