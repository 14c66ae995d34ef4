/*
 * Pairs a travel schedule id with a titlePage string, matching BillMoreBean's field.
 */
package com.jalrorel.app.ui.bill.fragment.more.body

data class BillMoreTitleImgForm(
    val travelScheduleId: String,
    val titlePage: String
)
