/*
 * Wraps a single non-null travel schedule id in a value class.
 */
package com.jalrorel.app.ui.bill.fragment.bill.body

data class BillHomeForm(

    val travelScheduleId:String,
)
