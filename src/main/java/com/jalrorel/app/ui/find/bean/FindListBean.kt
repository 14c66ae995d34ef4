/*
 * Immutable data holders for one page of listing results: page counters and a list of sort orders
 * surround a list of Record entries.
 */
package com.jalrorel.app.ui.find.bean

data class FindListBean(
    val current: Int,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    /**
     * Each Order pairs a column name with a boolean direction flag.
     */
    data class Order(
        val asc: Boolean,
        val column: String
    )

    /**
     * Only avgConsume and currencyUnit may be null; every other field is required when a Record is
     * constructed.
     */
    data class Record(
        val accesssStatus: Int,
        val avgConsume: String?,
        val currencyUnit: String?,
        val endTime: String,
        val favoriteCount: Int,
        val hasFavorite: Boolean,
        val id: String,
        val momentsImage: List<String>,
        val partnerCount: Int,
        val startTime: String,
        val scheduleRole: String,
        val status: String,
        val travelDays: Int,
        val travelDestinations: List<String>,
        val travelImage: String,
        val travelName: String,
        val userId: String,
        val userLogo: String,
        val userNickName: String,
        val viewCount: Int,
        val wishes: String
    )
}
