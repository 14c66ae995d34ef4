/*
 * Request body for casting a vote: agreement, target id and vote type.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

data class VoteForm(
    val agreed: String,  // 是否同意
    val targetId: String,
    val voteType: String       // 类型
)
