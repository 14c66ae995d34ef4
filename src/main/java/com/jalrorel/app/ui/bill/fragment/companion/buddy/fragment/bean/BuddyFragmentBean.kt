/*
 * Holds one page of results: paging counts, sort orders and a list of user records with follow and
 * join flags.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.bean

data class BuddyFragmentBean(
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
     * Only hasJoined is a var, so it alone can change after a record is built.
     */
    data class Record(
        val createTime: String,
        val followed: Boolean,
        val hasFollow: Boolean,
        var hasJoined: Boolean,
        val sex: String,
        val userDesc: String,
        val userId: String,
        val userLogo: String,
        val userNickName: String
    )
}
