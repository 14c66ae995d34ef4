/*
 * Data model for a schedule's detail view. The outer bean holds per-date summaries, per-date
 * segment details and a voteAble string. Each segment nests transport legs, remarks and nodes such
 * as hotels and places. Transport legs and nodes both refer to the shared VoteInfo type.
 * TransportationList implements MultiItemEntity, so a multi-type list adapter can choose a layout
 * from each leg's allTheTime flag.
 */
package com.jalrorel.app.ui.bill.fragment.details.body

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The outer bean and all its nested classes implement java.io.Serializable.
 */
data class ScheduleDetailDownBean(
    val briefResponses: List<BriefResponses>,
    val segmentDetail: List<SegmentDetail>,
    val voteAble: String
) : java.io.Serializable {
    /**
     * A per-date summary that holds only city and node name lists. voteInfos is typed Any?, so it
     * can hold any value and has no typed access.
     */
    data class BriefResponses(
        val date: Long? = null,
        val cities: List<String>,
        val nodes: List<String>,
        val voteInfos: Any? = null
    ): java.io.Serializable

    /**
     * All three nested lists are nullable and default to null, so readers must handle a missing
     * list as well as an empty one.
     */
    data class SegmentDetail(
        val date: Long? = null,
        val cities: List<String>,
        val transportationInfos: List<TransportationInfos>? = null,
        val segmentRemarkInfos: List<SegmentRemarkInfos>? = null,
        val nodeInfos: List<NodeInfos>? = null
    ): java.io.Serializable {
        /**
         * Groups several transport legs under one voteInfo. voteInfo has no default, so every
         * constructor call must pass it, even as null.
         */
        data class TransportationInfos(
            //多个数据
            val transportationList: List<TransportationList>? = null,
            val voteInfo: VoteInfo?
        ) : java.io.Serializable {
            /**
             * City and segment ids default to 0L, so 0 means unset. Dates are nullable instead.
             */
            data class TransportationList(
                val id: String? = null,
                //出发地城市名称
                val startCityName: String? = null,
                //出发地城市id
                val startCityId: Long = 0L,
                //到达地城市id
                val arrivedCityId: Long = 0L,
                //到达城市名称
                val arrivedCityName: String? = null,
                val startDay: Int = 0,
                //阶段id
                val startSegmentId: Long = 0L,
                //出发地日期
                val startDate: Long? = null,
                //到达地阶段id
                val arrivedSegmentId: Long = 0L,
                val arrivedDay: Int = 0,
                //到达地日期
                val endDate: Long? = null,
                //到达地时间偏移量
                val arrivedAddDay: String? = null,
                val transportationType: String? = null,
                //全程交通
                val allTheTime: Boolean = false,
                //交通编号
                val transportationNumber: String? = null,
                //出发地时间
                val startMoment: String? = null,
                val arrivedMoment: String? = null,
                val startLocation: String? = null,
                val arrivedLocation: String? = null,
                //单人价格
                val personalPrice: Double? = null,
                //货币单位
                val currencyUnit: String? = null,
                //人数
                val numberOfPeople: Int? = null,
                //同一天
                val sameDay: Boolean = false,
                //是否换乘
                val transfer: Boolean = false,
                //第一段output编号
                val startTransportationNumber: String? = null,
                //第一段input编号
                val arrivedTransportationNumber: String? = null,
                ) :MultiItemEntity, java.io.Serializable{
                /**
                 * Maps the allTheTime flag to a view type that the list adapter uses to pick a
                 * layout.
                 */
                override fun getItemType(): Int {
                        // For example, allTheTime = true gives 1, and the default false gives 0.
                        return if (allTheTime){
                            ALLTHETIME
                        }else {
                            NOALLTHETIME
                        }
                    }
                /**
                 * Any adapter that registers layouts per item type must use these same values, or
                 * legs will not find their layout.
                 */
                companion object {
                    //全程交通
                    const val ALLTHETIME = 1
                    //不是全程交通
                    const val NOALLTHETIME = 0
                }
            }
        }

        /**
         * Both fields are non-null with no defaults, so a remark always carries content and an id.
         */
        data class SegmentRemarkInfos(
            val content: String,
            val remarkId: String
        ) : java.io.Serializable

        /**
         * destinationId, remarkInfo, voteInfo and price have no defaults and must be passed.
         * latitude and longitude default to 0.0, so a missing coordinate reads as 0,0 rather than
         * null.
         */
        data class NodeInfos(
            val nodeId: String? = null,
            val nodeName: String? = null,
            val destinationId: String,
            //英文名
            val nodeEnName: String? = null,
            //节点类型
            val nodeType: String? = null,
            //地址
            val location: String? = null,
            //酒店星级
            val star: Int = 0,
            //封面
            val img: String? = null,
            //备注
            val remarkInfo: RemarkInfo?,
            //投票
            val voteInfo: VoteInfo?,
            //分数
            val score: Float? = 0f,
            val price: Double?,
            val distance: Double? = 0.0,
            val miniTransportationType: String? = null,
            val distanceFromHotel: List<DistanceFromHotelList>? = null,
            //纬度
            val latitude: Double = 0.0,
            //经度
            val longitude: Double = 0.0,
            //是否自建
            val selfBuilt: Boolean = false
        ) : java.io.Serializable {
            /**
             * Check-in and get-out times are nullable, while the id, link, currency and remark
             * text are required strings.
             */
            data class RemarkInfo(
                val checkInTime: String?,
                val id: String,
                val referenceLink: String,
                val getOutTime: String?,
                val preAdded: Boolean,
                val nextAdded: Boolean,
                val count: Int,
                val currencyUnit: String,
                val unitPrice: Double?,
                val remark: String
            ) : java.io.Serializable

            /**
             * Pairs a place name with its distance from the hotel.
             */
            data class DistanceFromHotelList(
                val distance: Double,
                val name: String
            ) : java.io.Serializable
        }
    }



    /**
     * Declared at the outer level so that transport groups and nodes share one type. The tallies
     * and voteAttitude are var, so a vote can update them in place, which also changes equals and
     * hashCode.
     */
    data class VoteInfo(
        val targetId: String,
        val voteType: String,
        var approveNumber: Int,
        var disapproveNumber: Int,
        var voteAttitude: String?
    ) : java.io.Serializable
}
