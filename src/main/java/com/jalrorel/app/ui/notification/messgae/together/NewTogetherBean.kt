/*
 * Holds one shared-trip notification with its sender, trip, timestamp and type; applyStatus is the
 * only var, so the status can change after the message is built.
 */
package com.jalrorel.app.ui.notification.messgae.together

/**
 * 添加行程数据类
 */
data class NewTogetherBean(
    var applyStatus: Int?,//邀请处理状态
    val inviteeName: String?,//被邀请人名称
    val scheduleId: String?,//行程ID
    val travelName: String?,//行程名称
    val createTime: Long,//消息时间戳
    val userId: String?,
    val userLogo: String?,//用户头像
    val userNickName: String?,//发送方昵称
    val id: String,
    val type: TypeBean,
    val scheduleDeleted : Boolean = false // 行程是否已经被删除
) {
    /**
     * Holds the raw type value and text, which nothing in this class ties to the Type enum below.
     */
    class TypeBean(
        val value: Int,//类型值
        val msg: String,//类型描述
    )

    /** 类型 */
    enum class Type(
        val value: Int?,
        val msg: String?,
    ) {
        /**
         * Values run from 1 to 4.
         */
        APPLY(1, "申请加入"),
        JOINED(2, "别人加入成功"),
        INVITE(3, "邀请加入"),
        INVITE_JOINED(4, "邀请加入成功"),
    }
}
