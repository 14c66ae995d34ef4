/*
 * Request body carrying a driven token, with appType defaulting to ANDROID.
 */
package com.jalrorel.app.ui.login

import cn.nortebex.baselib.base.BaseBean

class DrivenTokenBean(
    val drivenToken: String,
    val appType: String = "ANDROID"
) : BaseBean()
