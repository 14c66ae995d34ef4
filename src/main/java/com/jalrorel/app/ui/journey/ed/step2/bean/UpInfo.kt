/*
 * Holds an active user, partner users, a date range and an editing number.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import java.util.ArrayList

/**
 * Only startDate may be null; userPartnerInfos defaults to an empty list.
 */
class UpInfo(
    val activeUser: ActiveUser,
    val endDate: String,
    val editingNumber: String,
    val startDate: String?,
    val userPartnerInfos: ArrayList<ActiveUser> = arrayListOf(),
)
