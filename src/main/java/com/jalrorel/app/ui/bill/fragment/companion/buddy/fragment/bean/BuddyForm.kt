/*
 * Bundles a page number, schedule id, type and page size, which defaults to 10.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean

data class BuddyForm(
    val page: Int,
    val scheduleId: String,
    val type: Int,
    val size: Int = 10,
)
