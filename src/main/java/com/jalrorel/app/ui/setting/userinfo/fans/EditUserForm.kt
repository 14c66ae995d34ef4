/*
 * Pairs a user id with the follow action to apply to that user.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

data class EditUserForm(
        val userId: String?,
        var editType: EditUserType
)
