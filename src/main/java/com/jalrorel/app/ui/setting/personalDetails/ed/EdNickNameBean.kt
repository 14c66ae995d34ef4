/*
 * Response payload holding only an integer id, built on BaseBean.
 */
package com.jalrorel.app.ui.setting.personalDetails.ed

import cn.nortebex.baselib.base.BaseBean

data class EdNickNameBean(
    val id:Int
) : BaseBean()
