/*
 * Holds only a travelScheduleId string, the single field of the close-account form.
 */
package com.jalrorel.app.ui.bill.closeaccount.body

data class CloseAccountForm(
    val travelScheduleId: String
)
