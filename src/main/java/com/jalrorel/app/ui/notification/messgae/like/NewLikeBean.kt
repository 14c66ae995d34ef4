/*
 * Holds one like notification: who liked what, when, whether it has been read, and whether the
 * liked travel or moment was deleted.
 */
package com.jalrorel.app.ui.notification.messgae.like

data class NewLikeBean(
    val hasRead: Boolean,
    val likeTime: Long?,
    val userLogo: String,
    val likeType: NewLikeTypeBean,
    val likeUrl: String,
    val likedName: String,
    val travelOrMomentId: String,
    val travelOrMomentDeleted: Boolean,  //true删除
    val userId: String?,
    val userName: String       //点赞的用户名
) {
    data class NewLikeTypeBean(
        val value: Int,     //1喜欢行程
        val msg: String
    )

    /**
     * Pairs each numeric like code with its message, for comparison with NewLikeTypeBean.value.
     */
    enum class LikeType(val value: Int, val msg: String) {
        TRAVEL(1, "喜欢行程"),
        MOMENT(2, "喜欢动态")
    }
}
