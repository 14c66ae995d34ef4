/*
 * Pairs a travel schedule id with a vote setting kept as a string.
 */
package com.jalrorel.app.ui.bill.fragment.more.body

data class BillMoreVoteAbleForm(val travelScheduleId: String,val voteAbleEnum: String)
