/*
 * Plain mutable form for one transport leg. Ids, price and head count are Int here, unlike the
 * String fields of AddAircraftBean. Every field starts null except allTheTime, which defaults to
 * false.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

class AddTransForm {
    var travelScheduleSegmentId: String? = null
    var allTheTime: Boolean = false
    var arrivedCityId: Int? = null
    var arrivedCityName: String? = null
    var arrivedLocation: String? = null
    var arrivedMoment: String?= null
    var arrivedSegmentId: Int? = null
    var currencyUnit: String? = null
    var numberOfPeople: Int? = null
    var personalPrice: Int? = null
    var startCityId: Int?= null
    var startCityName: String? = null
    var startLocation: String? = null
    var startMoment: String? = null
    var startSegmentId: Int? = null
    var transportationNumber: String? = null
    var transportationType: String? = null
}
