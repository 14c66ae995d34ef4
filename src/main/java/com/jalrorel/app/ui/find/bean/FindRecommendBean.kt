/*
 * Holds one recommendation payload: an optional activity block, an optional list of recommended
 * entries and a colour string, nested as plain data classes with no logic, so callers must
 * null-check the outer fields.
 */
package com.jalrorel.app.ui.find.bean

data class FindRecommendBean(
    //活动
    val discoverActivities: DiscoverActivities?,
    val recommends: List<Recommend>?,
    val subjectColor: String?
) {
    /**
     * Title is non-null, but the image list and url may be null and need checks before use.
     */
    data class DiscoverActivities(
        val image: List<String>?,
        val title: String,
        val url: String?
    )

    /**
     * Unlike the outer fields, most fields here are non-null; data-class equality and copy cover
     * every listed field.
     */
    data class Recommend(
        val accesssStatus: Int,
        val avgConsume: String?,
        val currencyUnit: String?,
        val endTime: String,
        val favoriteCount: Int,
        val hasFavorite:Boolean,
        val id: String,
        val momentsImage: List<String>,
        val partnerCount: Int,
        val startTime: String,
        val scheduleRole: String,
        val status: Int,
        val travelDays: Int,
        val travelDestinations: List<String>,
        val recommendImages: List<String>,
        val reason: String,
        val travelImage: String,
        val travelName: String,
        val userId: String,
        val userLogo: String,
        val userNickName: String,
        val viewCount: Int,
        val wishes: String
    )
}
