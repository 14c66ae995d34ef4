/*
 * Holds vote statistics split by category. Transportation entries pair a nested route record with
 * their vote info, while scenic area, hotel, food and other entries all share one flat
 * price-and-node shape. Every list and most fields are nullable, so readers must handle absent
 * categories.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import cn.nortebex.baselib.base.BaseBean

//投票统计

data class VotingStatisticsBean(
    val transportationVoteInfos: List<TransportationVoteInfos>?,
    val scenicAreaVoteInfos: List<OrdinaryInfos>?,
    val othersVoteInfos: List<OrdinaryInfos>?,
    val hotelVoteInfos: List<OrdinaryInfos>?,
    val foodVoteInfos: List<OrdinaryInfos>?
) : BaseBean() {
    /**
     * Shared by four category lists. Price is the only non-nullable field, so each entry always
     * carries a number, with currency unit held separately.
     */
    data class OrdinaryInfos(
        val price: Double,
        val currencyUnit: String?,
        val nodeName: String?,
        val voteInfo: ScheduleDetailDownBean.VoteInfo?
    )

    /**
     * Either the route or the vote info may be null independently.
     */
    data class TransportationVoteInfos(
        val transportationResponse: TransportationResponse?,
        val voteInfo: ScheduleDetailDownBean.VoteInfo?
    ) {
        /**
         * startDay and arrivedDay default to 0 when omitted. The three booleans have no default
         * and must be supplied. Price and people count are strings, not numbers.
         */
        data class TransportationResponse(
            val id: String?,
            val startCityName: String?,
            val startCityId: String?,
            val arrivedCityId: String?,
            val arrivedCityName: String?,
            val startDay: Int = 0,
            val startSegmentId: String?,
            val startDate: Long?,
            val arrivedSegmentId: String?,
            val arrivedDay: Int = 0,
            val endDate: Long?,
            val arrivedAddDay: String?,
            val transportationType: String?,
            val allTheTime: Boolean,
            val transportationNumber: String?,
            val startMoment: String?,
            val arrivedMoment: String?,
            val startLocation: String?,
            val arrivedLocation: String?,
            val personalPrice: String?,
            val currencyUnit: String?,
            val numberOfPeople: String?,
            val sameDay: Boolean,
            val transfer: Boolean,
            val startTransportationNumber: String?,
            val arrivedTransportationNumber: String?,
        )
    }
}
