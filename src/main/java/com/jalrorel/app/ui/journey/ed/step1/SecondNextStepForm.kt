/*
 * Form with overall start and end times and a nullable list of ScheduleSegments.
 */
package com.jalrorel.app.ui.journey.ed.step1

import java.util.ArrayList

class SecondNextStepForm {
    var startTime: String? = null
    var endTime: String? = null
    var scheduleSegments: ArrayList<ScheduleSegments>? = null
}
