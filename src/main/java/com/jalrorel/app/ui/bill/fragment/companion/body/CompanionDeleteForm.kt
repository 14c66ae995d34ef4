package com.jalrorel.app.ui.bill.fragment.companion.body

/**
 * --> 删除某个同行人
 */
data class CompanionDeleteForm(
    val deletedUserId: String, val travelScheduleId: String
)
