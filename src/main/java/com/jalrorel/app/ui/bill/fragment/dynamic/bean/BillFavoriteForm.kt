/*
 * Holds an id paired with a Boolean flag as one immutable value.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.bean

data class BillFavoriteForm(
    val id: String,
    val type: Boolean
)
