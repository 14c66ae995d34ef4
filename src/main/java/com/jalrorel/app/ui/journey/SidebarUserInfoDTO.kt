/*
 * Holds a head portrait, nickname and login state, all non-null and read-only.
 */
package com.jalrorel.app.ui.journey

class SidebarUserInfoDTO(
    val headPortrait: String,
    val nickName: String,
    val statusEnum: LoginStateEnum
)
