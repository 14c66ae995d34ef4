/*
 * Describes one destination within a city; isSelfBuilt is false unless the caller marks it as
 * user-defined.
 */
package com.jalrorel.app.ui.recommend

import cn.nortebex.baselib.base.BaseBean

data class DestinationInfoBean(
    var destinationId: String,//地点ID
    var destinationName: String,//地点名称
    var destinationType: String,//类型
    var cityId: String,//城市ID
    var isSelfBuilt: Boolean = false  //是否为自定义
) : BaseBean()
