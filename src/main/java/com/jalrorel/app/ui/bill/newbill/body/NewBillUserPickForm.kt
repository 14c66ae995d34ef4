/*
 * Holds a single travelScheduleId string, with no other fields or logic.
 */
package com.jalrorel.app.ui.bill.newbill.body

data class NewBillUserPickForm(
    val travelScheduleId : String
)
