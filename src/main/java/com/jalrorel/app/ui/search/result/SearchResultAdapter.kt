/*
 * Binds one search result row: a selection marker, the title and place texts, and an icon chosen
 * by matching the item's types string against DestinationType names.
 */
package com.jalrorel.app.ui.search.result

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.DestinationType
import com.jalrorel.app.widget.refresh.RefreshBaseAdapter

class SearchResultAdapter(val layoutId: Int) : RefreshBaseAdapter<SearchResultBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: SearchResultBean) {
        helper.apply {
            // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not
            // they are selected.
            getView<View>(R.id.isSelect_iv).visibility =
                if (item.isSelect) View.VISIBLE else View.INVISIBLE
            setText(R.id.search_result_title, item.name).setText(R.id.search_result_place, item.place)
            val types = item.types
            // Matches on enum name strings, so a types value of "HOTEL" shows hotel_icon.
            if (types == DestinationType.AREA.name) {
                setImageResource(R.id.des_type_icon_iv, R.mipmap.city_icon)
            } else if (types == DestinationType.HOTEL.name) {
                setImageResource(R.id.des_type_icon_iv, R.mipmap.hotel_icon)
            } else if (types == DestinationType.FOOD.name) {
                setImageResource(R.id.des_type_icon_iv, R.mipmap.food_icon)
            } else if (types == DestinationType.SCENIC_SPOT.name) {
                setImageResource(R.id.des_type_icon_iv, R.mipmap.scenic_icon)
            } else if (types == DestinationType.OTHERS.name) {
                setImageResource(R.id.des_type_icon_iv, R.mipmap.search_other_icon)
            } else {
                // Any unmatched value, null included, sets resource 0, which clears the icon so a
                // recycled row does not keep the previous item's image.
                setImageResource(R.id.des_type_icon_iv, 0)
            }
        }
    }

}
