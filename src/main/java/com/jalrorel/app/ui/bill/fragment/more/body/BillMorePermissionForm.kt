/*
 * Pairs a travel schedule id with a permission value, both immutable strings.
 */
package com.jalrorel.app.ui.bill.fragment.more.body

data class BillMorePermissionForm(val travelScheduleId: String,val permission: String)
