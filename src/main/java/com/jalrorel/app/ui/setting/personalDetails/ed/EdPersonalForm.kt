/*
 * Immutable holder of optional personal-detail fields, each defaulting to null.
 */
package com.jalrorel.app.ui.setting.personalDetails.ed

class EdPersonalForm(
    val nickName: String? = null,
    val signature: String? = null,
    val sex: String? = null,
    val headPortrait: String? = null,
    val title: String? = null,
    val travelScheduleId: String? = null
)
