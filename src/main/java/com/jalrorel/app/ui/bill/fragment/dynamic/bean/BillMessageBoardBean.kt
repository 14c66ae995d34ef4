/*
 * Pairs a schedule id with recent message text, time, count and logo strings.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.bean

data class BillMessageBoardBean(
    val recentMsg: String,
    val scheduleId: String,
    val time: String,
    val totalMoments: Int,
    val userLogos: List<String>
)
