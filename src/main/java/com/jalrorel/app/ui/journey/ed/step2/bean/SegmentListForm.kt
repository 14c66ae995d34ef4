/*
 * Three required string fields with value-based equality and copy from the data class.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

data class SegmentListForm(
    val destinationId:String,
    val destinationType:String,
    val scheduleId:String
)
