/*
 * Holds destination cities as two mutable CityDTO lists, one overseas, one Chinese.
 */
package com.jalrorel.app.ui.recommend.recommend.bean

import cn.nortebex.baselib.base.BaseBean

data class HotDestinationDTO(
    var overSeasCites: MutableList<CityDTO>,
    var chinaCites: MutableList<CityDTO>
): BaseBean()
