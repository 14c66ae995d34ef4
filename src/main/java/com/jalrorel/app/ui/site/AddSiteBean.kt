/*
 * Response bean holding one integer id, built on BaseBean.
 */
package com.jalrorel.app.ui.site

import cn.nortebex.baselib.base.BaseBean

data class AddSiteBean(
    val id: Int
) : BaseBean()
