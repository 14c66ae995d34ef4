/*
 * Paging request for a schedule's moment list; page size defaults to 10.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.bean

data class BillDynamicListForm(
    val page: Int,
    val scheduleId: String,
    val size: Int = 10
)
