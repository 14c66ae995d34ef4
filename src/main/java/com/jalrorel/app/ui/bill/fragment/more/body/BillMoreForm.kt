/*
 * Holds a single read-only travel schedule id as a value object.
 */
package com.jalrorel.app.ui.bill.fragment.more.body

data class BillMoreForm(val travelScheduleId: String)
