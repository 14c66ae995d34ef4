/*
 * Mutable record of one transport row as the add-transport screens edit and submit it, with ids,
 * price and head count held as strings and dates as Long timestamps.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

/**
 * Only transportationType and scheduleId take part in equals, hashCode, copy and toString; the
 * body properties do not.
 */
data class AddAircraftBean(
    var transportationType: String,
    var scheduleId: String? = ""
) {
    var allTheTime: Boolean? = null

    var arrivedCityId: String? = null

    var arrivedLocation: String? = null

    var arrivedSegmentId: String? = null

    var currencyUnit: String? = null

    var endDate: Long? = null

    var id: String? = null

    var numberOfPeople: String? = null

    var personalPrice: String? = null

    var startCityId: String? = null

    var startDate: Long? = null

    var startLocation: String? = null

    var startSegmentId: String? = null

    var transportationId: String? = null

    var transportationNumber: String? = null

    var startCityName: String? = ""
    var startSegmentName: String? = ""
    var arrivedCityName: String? = ""
    var arrivedSegmentName: String? = ""
    var startDay: Int = 1
    var arrivedDay: Int = 1

    var startMoment: String? = ""
    var arrivedMoment: String? = ""
}
