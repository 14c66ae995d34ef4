/*
 * Button states for one user row; FriendInfoItemView gives each state its own text and colours.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

enum class FriendStatusEnum {
    YGZ, GZ, HF, HG, JCHMD,SELF
}
