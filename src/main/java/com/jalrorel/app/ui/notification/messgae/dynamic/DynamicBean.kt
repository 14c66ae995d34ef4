/*
 * Holds one entry of the companions' new-activity list: the poster, the trip, the moment's time
 * and cover, and deletion state.
 */
package com.jalrorel.app.ui.notification.messgae.dynamic

data class DynamicBean(
        val hasRead: Boolean,
        val momentId: String,
        val momentTime: Long,
        val momentUrl: String,
        val travelName: String,
        val travelId: String,
        val scheduleDeleted: Boolean,
        val userId: String?,
        val userLogo: String?,
        val userName: String
)
