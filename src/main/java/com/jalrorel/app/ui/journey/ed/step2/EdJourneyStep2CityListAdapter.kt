/*
 * Draggable list adapter of city names, each row with a delete button reported through the
 * child-click listener.
 */
package com.jalrorel.app.ui.journey.ed.step2

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.bean.DragCityInfo

import java.util.ArrayList

/**
 * Starts with an empty list and no items until the caller supplies them.
 */
class EdJourneyStep2CityListAdapter (layoutId:Int): BaseItemDraggableAdapter<DragCityInfo, BaseViewHolder>(layoutId, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: DragCityInfo) {
        helper.apply {
            setText(R.id.city_name_tv,item.cityName)
            addOnClickListener(R.id.delete_ll)
        }
    }
}
