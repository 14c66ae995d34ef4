package com.jalrorel.app.ui.bill.fragment.dynamic.details.dialog

/**
 * Receives confirmed deletes and chosen report reasons from DynamicMoreDialog.
 */
interface DynamicMoreListener {
    fun delete(id: String, pos: Int, type: Int)
    fun report(id: String, msg: String, type: Int)
}
