/*
 * Mutable data sent when adding a site; only cityId and cityName lack defaults, so every
 * construction must pass them.
 */
package com.jalrorel.app.ui.site

data class AddSiteInfoDTO(
    var additionType: String = "",
    var countryId: String = "",
    var countryName: String = "",
    var destinationName: String = "",
    var location: String? = "",
    var locationId: String? = "",
    var latitude: String?= null ,
    var longitude: String?= null,
    var cityId: String?,
    var cityName: String?,
)
