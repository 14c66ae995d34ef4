/*
 * Data for an expandable header whose sub-items are ForeignCityBean rows. Item type 0 and level 0
 * match the country layout in ForeignCountryAdapter.
 */
package com.jalrorel.app.ui.recommend.foreign

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ForeignCountryBean(
    var name:String = "阿联酋",
    var id:String=""
) : AbstractExpandableItem<ForeignCityBean>(),MultiItemEntity {
    override fun getItemType():Int=0
    override fun getLevel():Int =0
}
