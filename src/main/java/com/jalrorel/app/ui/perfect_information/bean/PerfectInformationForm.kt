/*
 * Three-string form for a schedule; only wishes may be null.
 */
package com.jalrorel.app.ui.perfect_information.bean

data class PerfectInformationForm(
    val access: String,
    val scheduleId: String,
    val wishes: String?
)
