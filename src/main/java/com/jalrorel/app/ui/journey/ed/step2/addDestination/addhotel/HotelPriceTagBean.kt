/*
 * Mutable data holder pairing a type name with a price scope string.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel

data class HotelPriceTagBean(
    var typeName: String, var priceScope: String)
