package com.jalrorel.app.ui.setting.userinfo

/**
 * 个人主页
 */
data class PersonalHomepageBean(
    val accesssStatus: String?,
    val avgConsume: String?,
    val momentsCount: String?,
    val currencyUnit: String?,
    val endTime: String?,
    val favoriteCount: String?,
    val scheduleRole: String?,
    val hasFavorite: Boolean,
    val id: String?,
    /**
     * 动态(图片)
     */
    val momentsImage: List<String>?,
    val partnerCount: String?,
    val startTime: String?,
    val status: String?,
    val travelDays: String?,
    val travelDestinations: List<String>?,
    val travelImage: String?,
    val travelName: String?,
    val userId: String?,
    val userLogo: String?,
    val userNickName: String?,
    val recommended: Boolean = false,
    val viewCount: Int = 0,
    val wishes: String?
)
