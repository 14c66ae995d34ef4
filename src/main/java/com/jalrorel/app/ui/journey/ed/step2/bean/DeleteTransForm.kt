/*
 * Holds mutable, nullable schedule, segment and transportation ids, all null by default.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class DeleteTransForm(
     var scheduleId: String? = null,
     var segmentId: String? = null,
     var transportationId: String? = null
)
