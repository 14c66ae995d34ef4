/*
 * Carries the destinations to add, the segment ids they go with and a selfBuilt flag, which is
 * false unless the caller passes it.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import com.jalrorel.app.ui.journey.ed.step2.bean.Destination

class Add2DestinationForm {
    val destinations: ArrayList<Destination>
    val segmentIds: Array<String>
    val selfBuilt: Boolean

    constructor(destinations: ArrayList<Destination>, segmentIds: Array<String>, selfBuilt: Boolean = false) {
        this.destinations = destinations
        this.segmentIds = segmentIds
        this.selfBuilt = selfBuilt
    }
}
