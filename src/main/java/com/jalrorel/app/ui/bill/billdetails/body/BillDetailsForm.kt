/*
 * Wraps a single bill id as the request form for bill details.
 */
package com.jalrorel.app.ui.bill.billdetails.body

data class BillDetailsForm(val id:String) {
}
