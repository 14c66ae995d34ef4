/*
 * Bundles the fields of a bill edit, keyed by the bill's id rather than a schedule.
 */
package com.jalrorel.app.ui.bill.newbill.body

data class NewBillEditForm(
    val amount: Float,
    val currencyNameAbbreviation: String,
    val createTime: Long,
    val description: String?,
    val participateUserId: List<String>,
    val payUserId: String,
    val id: String,
    val type: String
)
