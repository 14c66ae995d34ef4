/*
 * Mutable destination search query: city, page, optional filters, and a page size defaulting to
 * 10.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

data class AddForm(
    var cityId: String,
    var cityName: String,
    var page: Int?,
    var type: MutableList<String>? = null,
    var keyWord: String? = null,
    var size: Int? = 10,
    var destinationType: String? = null,
)
