package com.jalrorel.app.ui.bill.fragment.companion.companionsearch.body

// 邀请伙伴请求参数：inviteeId：受邀人ID；travelScheduleId：日程ID
data class AddCompanionForm(
    val inviteeId: String,
    val travelScheduleId: String
)
