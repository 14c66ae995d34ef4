/*
 * A shared three-string function object whose invoke ignores its arguments.
 */
package com.jalrorel.app.ui.bill.fragment.details

object VoteDialogCallback : (String, String, String) -> Unit {

    override fun invoke(agreed: String, targetId: String, voteType: String) {}

}
