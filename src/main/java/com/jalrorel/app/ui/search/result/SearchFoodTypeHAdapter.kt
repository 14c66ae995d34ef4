/*
 * Binds each city entry to an item_search_food_type row, setting the tvSearchType background and
 * text colour from the entry's isSelect flag and then its text to the city name. The adapter keeps
 * no selection of its own, so a changed isSelect shows only once that row is bound again.
 */
package com.jalrorel.app.ui.search.result

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.search.SearchFoodResultDTO

class SearchFoodTypeHAdapter(var isOpen: Boolean = false) :
    BaseQuickAdapter<SearchFoodResultDTO.CityInfo, BaseViewHolder>(R.layout.item_search_food_type) {
    override fun convert(helper: BaseViewHolder, item: SearchFoodResultDTO.CityInfo) {
        // Both branches set the background and the colour, so a recycled row never keeps the look
        // of its previous item.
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
