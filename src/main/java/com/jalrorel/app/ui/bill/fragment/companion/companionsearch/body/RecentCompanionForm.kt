/*
 * Single-field request form identifying a travel schedule by its ID.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body

data class RecentCompanionForm(
    val travelScheduleId: String,
)
