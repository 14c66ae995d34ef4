/*
 * Mutable node bean in which id and name default to empty strings and the other optional fields to
 * null.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.recommend.DestinationType

class Node {
    var nodeId = ""
    var nodeName = ""
    var nodeType: DestinationType? = null
    var segmentId: String?=null
    var miniTransportation: MiniTransportationType? = null

    var distance = 0.0
    /**
     * Latitude and longitude are nullable, kept apart from this flag, which defaults to false.
     */
    var hasCoordinate = false
    var latitude :Double? = null
    var longitude :Double? = null
    var hasDistance = false
    var distanceFromHotel :ArrayList<DistanceFromHotel>? = null
}
