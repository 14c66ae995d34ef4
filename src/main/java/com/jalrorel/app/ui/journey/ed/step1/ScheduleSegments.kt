/*
 * Holds one segment's start and end times and its destination names.
 */
package com.jalrorel.app.ui.journey.ed.step1

import java.util.ArrayList

class ScheduleSegments {
    var startTime: String? = null
    var endTime: String? = null
    var destinationNames: ArrayList<DestinationNames>? = null
}
