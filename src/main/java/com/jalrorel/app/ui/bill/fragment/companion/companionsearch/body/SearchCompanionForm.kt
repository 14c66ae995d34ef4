/*
 * Request form pairing a tel value to search with a schedule ID.
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body

data class SearchCompanionForm(
    val tel: String,
    val travelScheduleId: String
)
