/*
 * Holds one user row of a fans list; the adapter treats followed as the fan flag and hasFollow as
 * the already-followed flag.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

data class FansBean(
        val createTime: String?,
        val followed: Boolean = false,
        var hasFollow: Boolean = false,
        val userDesc: String?,
        val sex: Sex?,
        val userDescByField: String?,
        val userId: String?,
        val userLogo: String?,
        val userNickName: String?
)
