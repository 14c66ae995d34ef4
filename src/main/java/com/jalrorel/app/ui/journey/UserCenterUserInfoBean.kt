/*
 * Immutable user-center data in which fan and follow counts are strings and message counts are
 * ints.
 */
package com.jalrorel.app.ui.journey

data class UserCenterUserInfoBean(
    val fansCount: String?,
    val followCount: String?,
    val friendMessageCount: Int,
    val idNum: String?,
    val messageCount: Int,
    val userId: String?,
    val userLogo: String?,
    val userNickName: String?
)
