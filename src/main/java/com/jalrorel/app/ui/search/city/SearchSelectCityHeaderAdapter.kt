/*
 * Binds each SearchWithCityInfo to an item_search_select_city row, showing only its cityName in
 * city_name_tv; its ids and isSelect aren't displayed.
 */
package com.jalrorel.app.ui.search.city

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class SearchSelectCityHeaderAdapter : BaseQuickAdapter<SearchWithCityListDTO.SearchWithCityInfo,BaseViewHolder>(R.layout.item_search_select_city) {
    override fun convert(helper: BaseViewHolder, item: SearchWithCityListDTO.SearchWithCityInfo) {

        helper.setText(R.id.city_name_tv,item.cityName)
    }
}
