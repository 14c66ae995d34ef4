/*
 * A search entry identified only by an integer id, extending BaseBean.
 */
package com.jalrorel.app.ui.search

import cn.nortebex.baselib.base.BaseBean

data class SearchBean(
    val id: Int
):BaseBean()
