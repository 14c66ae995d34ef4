package com.jalrorel.app.ui.bill.fragment.details

/**
 * Stateless singleton whose invoke ignores all three arguments, so passing it as the vote callback
 * makes a vote choice produce no effect.
 */
object VoteDialogCallback : (agreed: String, targetId: String, voteType: String) -> Unit {

    override fun invoke(agreed: String, targetId: String, voteType: String) {}

}
