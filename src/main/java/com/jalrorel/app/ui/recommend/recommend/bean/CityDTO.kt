/*
 * City entry for destination lists; destinationId is nullable and defaults to an empty string.
 */
package com.jalrorel.app.ui.recommend.recommend.bean

import cn.nortebex.baselib.base.BaseBean

class CityDTO (
    var cityId: String,
    var destinationId: String? = "",
    var cityName:String,
    var img: String,
    var type:String,
    var selected: Boolean
): BaseBean()
