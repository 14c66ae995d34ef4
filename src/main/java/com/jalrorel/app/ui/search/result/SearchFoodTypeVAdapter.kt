/*
 * Binds each city entry to an item_search_food_type_v row the same way the horizontal adapter
 * does. It picks the tvSearchType background and text colour from isSelect, then shows the city
 * name. Selection lives only in each item's isSelect field, so changing it takes effect when the
 * row is next bound.
 */
package com.jalrorel.app.ui.search.result

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.search.SearchFoodResultDTO

class SearchFoodTypeVAdapter(var isOpen: Boolean = false) :
    BaseQuickAdapter<SearchFoodResultDTO.CityInfo, BaseViewHolder>(R.layout.item_search_food_type_v) {
    override fun convert(helper: BaseViewHolder, item: SearchFoodResultDTO.CityInfo) {
        // Both states are applied explicitly because rows are recycled, and a skipped branch would
        // leave the old styling in place.
        if (item.isSelect) {
            helper.setBackgroundRes(
                R.id.tvSearchType,
                R.drawable.shape_search_type_food_select_back_ground
            )
                .setTextColor(R.id.tvSearchType, mContext.resources.getColor(R.color.white))

        } else {
            helper.setBackgroundRes(
                R.id.tvSearchType,
                R.drawable.shape_search_type_food_back_ground
            )
                .setTextColor(R.id.tvSearchType, mContext.resources.getColor(R.color.color_text_4242))
        }

        helper.setText(R.id.tvSearchType, item.cityName)
    }

}
