package com.jalrorel.app.ui.notification

import cn.nortebex.baselib.base.BaseBean

/**
 * noticeTime must be supplied, in milliseconds. read is mutable so a row can be marked read
 * without rebuilding the bean.
 */
class NotificationBean(
    val noticeContent: String? = null,//内容
    val noticeCount: Int? = null,//数量
    val jumpId: String? = null,//跳转参数
    val jumpTargetName: String? = null,//跳转目标名称
    val noticeName: String? = null,//通知名称
    val suffix: String? = null,//后缀名称
    val noticeTime: Long,//时间
    val noticeId: String?,
    val noticeType: NotificationType,//通知类型
    val travelScheduleId: String? = null,//行程id
    val jumpType: JumpType? = null,//跳转类型
    var read: Boolean = false
) : BaseBean() {
    /**
     * id and title are plain constructor parameters, not properties, so they cannot be read back
     * from a constant.
     */
    enum class JumpType(id: Int, title: String) {
        SCHEDULE_DETAIL(0, "行程详情页"),
        ALBUM_LIST(1, "相册列表"),
        HOMEPAGE(2, "个人主页"),
        USER_LIST(3, "行程用户列表"),
        ALBUM_DETAIL(4, "相册详情"),
        OPERATION_LOG(5, "操作日志"),
        FIND_SCHEDULE_AUDIT_PASS(6, "发现"),
        SERVICE_AGREEMENT_OFF_SHELF(7, "服务协议"),
        SERVICE_AGREEMENT_SCHEDULE_DELETE(8, "服务协议"),
        SERVICE_AGREEMENT_MOMENTS_DELETE(9, "服务协议"),
    }

    enum class NotificationType {
        SYSTEM,//系统通知
        SCHEDULE_STATUS,//行程状态
        ALBUM_STATUS,//相册状态
    }
}
