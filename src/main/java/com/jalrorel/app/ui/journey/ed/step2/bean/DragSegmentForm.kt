/*
 * Mutable holder of three nullable segment ids, all null until assigned.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class DragSegmentForm(
    var lowSegmentId: String? = null,
    var segmentId: String? = null,
    var upSegmentId: String? = null
)
