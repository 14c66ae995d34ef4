/*
 * Bundles bill fields for saving under a travel schedule, with payer and participants as user ids.
 */
package com.jalrorel.app.ui.bill.newbill.body

data class NewBillSaveForm(
    val amount: Float,
    val currencyNameAbbreviation: String,
    val createTime: Long,
    val description: String?,
    val participateUserId: List<String>,
    val payUserId: String,
    val travelScheduleId: String,
    val type: String
)
