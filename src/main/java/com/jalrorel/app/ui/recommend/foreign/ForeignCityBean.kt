/*
 * Holds the data for one city row. It passes its constructor values to DestinationBean with type
 * AREA and reports item type 1, which ForeignCountryAdapter binds with its city layout.
 */
package com.jalrorel.app.ui.recommend.foreign

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType

data class ForeignCityBean(
    var names: String = "迪拜",
    var ids: String,
    var destinationId: String,
    var cityId: String,
    var cityName: String,
    var selected: Boolean,
) : DestinationBean(DestinationType.AREA.name, names, destinationId, cityId, cityName, selected),
    MultiItemEntity {
    override fun getItemType(): Int = 1
}
