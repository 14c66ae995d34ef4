/*
 * Holds a cached trip plan: target city, cover, start timestamp, number of days, user and the
 * chosen destinations.
 */
package com.jalrorel.app.ui.recommend

import cn.nortebex.baselib.base.BaseBean

data class DestinationCacheFrom(
    var cityId: String?,//目的地ID
    var cover: String?,//封面
    var destinationInfo: ArrayList<DestinationInfoBean>,
    var startDate: Long?,//出行日期，时间戳
    var travelDays: Int,//出行天数
    var userId: String
) : BaseBean()
