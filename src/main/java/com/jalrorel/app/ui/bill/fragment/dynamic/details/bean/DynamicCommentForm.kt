/*
 * Asks for one page of comments on a momentsId; size defaults to 10 when omitted.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.bean

data class DynamicCommentForm(
    val momentsId: String,
    val page: Int,
    val size: Int = 10
)
