/*
 * One recommended destination within a theme, with its message and image strings.
 */
package com.jalrorel.app.ui.recommend.recommend.bean

import androidx.annotation.Keep
import cn.nortebex.baselib.base.BaseBean

@Keep
class RecommendThemeBean(
    var cityOrCountry:String,
    var destinationId:String,
    var destinationType:String,
    var recommendMessage:String,
    var imgList: MutableList<String>,
): BaseBean()
