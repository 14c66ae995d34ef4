/*
 * Data class holding a single integer id on top of BaseBean.
 */
package com.jalrorel.app.ui.bill.fragment.more.message

import cn.nortebex.baselib.base.BaseBean

data class MoreMessageBean(
    val id: Int
) : BaseBean()
