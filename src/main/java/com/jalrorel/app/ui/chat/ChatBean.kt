/*
 * Data bean holding only an integer id on top of BaseBean.
 */
package com.jalrorel.app.ui.chat

import cn.nortebex.baselib.base.BaseBean

data class ChatBean(
    val id: Int,
) : BaseBean()
