/*
 * Holds one page of message-board results: paging counters, sort orders and message records, each
 * record carrying status, type and reply status as value-and-label pairs.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean

data class MessageBoardBean(
    val current: Int,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    data class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * Every property is non-null with no default, so a record can only be built when all fourteen
     * values are supplied.
     */
    data class Record(
        val canRemove: Boolean,
        val content: String,
        val createTime: String,
        val creator: Boolean,
        val id: String,
        val replyStatus: ReplyStatus,
        val replyedContent: String,
        val replyedUserName: String,
        val userCreated: Boolean,
        val status: Status,
        val type: Type,
        val userId: String,
        val userLogo: String,
        val userNickName: String
    )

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
