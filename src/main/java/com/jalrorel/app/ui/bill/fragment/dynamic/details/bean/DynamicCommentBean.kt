/*
 * Holds one page of comment Records along with the paging counters current, pages, size and total,
 * plus the sort Orders and searchCount flag.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.bean

data class DynamicCommentBean(
    val current: Int,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    /**
     * Each Order pairs a column name with an asc flag.
     */
    data class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * Only replyedContent and replyedUserName are nullable here, so readers of a Record must
     * handle them being absent.
     */
    data class Record(
        val canRemove: Boolean,
        val creator: Boolean,
        val content: String,
        val createTime: String,
        val id: String,
        val replyStatus: ReplyStatus,
        val replyedContent: String?,
        val replyedUserName: String?,
        val status: Status,
        val type: Type,
        val userId: String,
        val userLogo: String,
        val userNickName: String
    )

    /**
     * ReplyStatus, Status and Type share one shape: a msg text paired with an Int value.
     */
    data class ReplyStatus(
        val msg: String,
        val value: Int
    )

    data class Status(
        val msg: String,
        val value: Int
    )

    data class Type(
        val msg: String,
        val value: Int
    )
}
