/*
 * Mutable record of one search result: its name, string coordinates, kind, and optional id,
 * location and city.
 */
package com.jalrorel.app.ui.search

data class SearchResultDTO(
        var destinationName: String,
        var id: String?,
        var latitude: String,
        var longitude: String,
        var location: String?,
        var type: String,
        var cityId: String?,
        var cityName: String?
) {
}
