/*
 * Holds one journey record in which counts, times and names are all nullable strings, while
 * accessType is a required value-and-message pair.
 */
package com.jalrorel.app.ui.journey.likejourney

data class LikeJourneyBean(
    val accessType: LikeJourneyTypeBean,
    val avgConsume: String?,
    val currencyUnit: String?,
    val travelImage: String?,
    val endTime: String?,
    val favoriteCount: String?,
    val hasFavorite: Boolean?,
    val id: String?,
    val momentsImage: List<String>?,
    val partnerCount: String?,
    val startTime: String?,
    val status: Int?,
    val travelDays: String?,
    val travelDestinations: List<String>?,
    val travelName: String?,
    val userId: String?,
    val userLogo: String?,
    val userNickName: String?,
    val viewCount: String?,
    val wishes: String?
) {
    /**
     * The code and its text are kept as they are given, with no check against the AccessType enum,
     * so a value other than 1 or 2 is stored unchanged.
     */
    data class LikeJourneyTypeBean(
        val value: Int,
        val msg: String
    )

    //访问权限：1- 私密,2 -公开
    enum class AccessType(val value: Int, val msg: String) {
        PRIVATE(1, "私密"),
        PUBLIC(2, "公开")
    }
}
