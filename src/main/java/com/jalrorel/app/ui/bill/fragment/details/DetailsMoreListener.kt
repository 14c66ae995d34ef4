/*
 * Callbacks the trip actions sheet fires for its copy and report choices.
 */
package com.jalrorel.app.ui.bill.fragment.details

interface DetailsMoreListener {

    fun report(msg: String)

    fun copy()

}
