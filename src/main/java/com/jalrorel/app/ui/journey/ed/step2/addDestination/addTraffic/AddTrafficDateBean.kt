/*
 * Bundles a timestamp, segment id and day index for date labelling.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

data class AddTrafficDateBean(
    var date: Long?,
    var segmentId: String,
    var index: Int
)
