/*
 * Feedback categories, each pairing a title equal to its constant name with a display label.
 */
package com.jalrorel.app.ui.setting.suggest

/**
 * 意见反馈类型的枚举
 */
enum class SuggestTypeEnum(val title: String, val names: String) {
    ACCOUNT("ACCOUNT", "账号相关"),
    TRAVEL_SCHEDULE("TRAVEL_SCHEDULE", "行程相关"),
    ALBUM("ALBUM", "相册相关"),
    OTHER("OTHER", "其他")
}
