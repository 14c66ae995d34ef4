/*
 * One row of the recommendation list, holding an optional overseas city, an optional theme, an
 * optional title and a "more" flag.
 */
package com.jalrorel.app.ui.recommend.recommend.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *  Multiple item type
 */
data class RecommendBean(
    val overSeasCityBean: OverSeasCityBean?,
    val themeDTOBean: ThemeDTOBean?,
    val type:Int,
    val title:String?,
    var isMore: Boolean = false
):MultiItemEntity{
    /**
     * The multi-type adapter uses this value to pick the row's layout.
     */
    override fun getItemType(): Int {
        return type
    }
}
