/*
 * Row data with an optional country list and the flags ForeignContinentAdapter reads for icon,
 * typeface and background.
 */
package com.jalrorel.app.ui.recommend.foreign

import cn.nortebex.baselib.base.BaseBean

data class ForeignContinentBean(
    var name: String = "亚洲",
    var id: String,
    var countrys: List<ForeignCountryBean>?=null,
    var isSelect: Boolean = false,
    var rBBack: Boolean = false,
    var rTBack: Boolean = false,
) : BaseBean()
