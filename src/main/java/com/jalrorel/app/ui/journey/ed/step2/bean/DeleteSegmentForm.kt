/*
 * Pairs a read-only schedule id with a segment id, both nullable.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

data class DeleteSegmentForm(
  val scheduleId: String? = null,
  val segmentId: String? = null
)
