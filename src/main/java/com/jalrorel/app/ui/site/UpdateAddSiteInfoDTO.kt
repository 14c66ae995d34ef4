/*
 * Carries a destination id with optional coordinates, both null unless set.
 */
package com.jalrorel.app.ui.site

data class UpdateAddSiteInfoDTO (
    var destinationId: String,
    // 经度和纬度
    var latitude: Double ? = null,
    var longitude: Double ? = null
)
