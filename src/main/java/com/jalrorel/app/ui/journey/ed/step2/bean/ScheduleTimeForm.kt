/*
 * Carries a required schedule id with optional start and end dates as Long values.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class ScheduleTimeForm(
        val startDate: Long?,
        val endDate: Long?,
        val scheduleId: String
)
