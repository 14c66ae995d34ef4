/*
 * Holds the login response: the token, the user profile, and an optional type used for phone
 * binding.
 */
package com.jalrorel.app.ui.login

import cn.nortebex.baselib.base.BaseBean
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsBean

data class LoginBean(
    val token: String,
    val userInfoResponse: PersonalDetailsBean,
    var type: String? = null
) : BaseBean()
