/*
 * Immutable value pairing the id and type of an item to delete.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.bean

data class DeleteForm(
    val id: String,
    val type: String
)
