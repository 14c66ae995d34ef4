/*
 * Request naming a page and schedule id; size is 10 unless given.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean

data class MessageForm(
    val page: Int,
    val scheduleId: String,
    val size:Int=10
)
