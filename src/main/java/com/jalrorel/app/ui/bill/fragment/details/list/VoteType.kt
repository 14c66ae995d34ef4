/*
 * Vote attitudes. BillVoteManager sends and compares each constant's title.
 */
package com.jalrorel.app.ui.bill.fragment.details.list

enum class VoteType(val title:String, val de:String){
    APPROVE("APPROVE", "赞成"),
    DISAPPROVE("DISAPPROVE", "反对"),
    CANCEL("CANCEL", "放弃")
}
