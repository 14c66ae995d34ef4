/*
 * Follow-related actions on another user, each carrying its own display title.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

enum class EditUserType(val title: String) {
    ADD("添加关注"),
    REMOVE("取消关注"),
    BLACK("拉黑"),
    UNFREEZE("接触黑名单")
}
