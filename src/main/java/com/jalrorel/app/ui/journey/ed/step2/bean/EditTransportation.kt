/*
 * Mutable bean for one transportation leg between a start city and an arrival city, holding dates,
 * days, moments, locations, transport numbers, segment links and pricing. Every property defaults
 * to null except transportationType, which has no default. The class is open, so it can be
 * subclassed.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.TransportationType

open class EditTransportation {
    var arrivedCityId: String? = null
    var arrivedCityName: String? = null
    var arrivedDay: Int? = null
    var arrivedAddDay: Int? = null
    var startCityId: String? = null
    var startCityName: String? = null
    var allTheTime: Boolean? = null

    /**
     * id :
     * startDate :  出发日期
     * endDate :        到达日期
     * transportationType :   交通类型
     * sameDay :      是否当天到达当天出发
     * transfer :     是否中转
     * startDay :  出发时间
     * arrivedDay :   到达时间
     * startLocation :  出发地址
     * startTransportationNumber :   乘坐交通编号
     * arrivedLocation :     达到地址
     * arrivedTransportationNumber :  到达交通编号
     * startSegmentId :
     * arrivedSegmentId :
     * currencyUnit :
     * personalPrice :
     * numberOfPeople :
     */
    var id: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException, so
     * set it whenever an instance is built.
     */
    lateinit var transportationType: TransportationType
    var sameDay: Boolean? = null
    var transfer: Boolean? = null
    var startDay: Int? = null
    var startLocation: String? = null
    var startTransportationNumber: String? = null
    var arrivedLocation: String? = null
    var arrivedTransportationNumber: String? = null
    var startSegmentId: String? = null
    var arrivedSegmentId: String? = null
    var currencyUnit: String? = null
    /**
     * The price is kept as text, so any arithmetic on it needs parsing first.
     */
    var personalPrice: String? = null
    var numberOfPeople: Int? = null
    var startMoment: String?=null
    var arrivedMoment: String?=null
    var transportationNumber:String? = null
}
