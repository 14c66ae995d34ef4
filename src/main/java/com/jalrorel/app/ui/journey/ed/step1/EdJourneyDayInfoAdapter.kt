/*
 * Binds a city name and scenic text into each day-info row.
 */
package com.jalrorel.app.ui.journey.ed.step1

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

data class EdJourneyDayInfoAdapter(val layoutId: Int) : BaseQuickAdapter<EdJourneyInfoItemBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: EdJourneyInfoItemBean) {
        helper.setText(R.id.city_name_tv, item.cityName).setText(R.id.journey_tv, item.scenics)
        item.scenics.also {
            // Shows journey_ll only for non-empty scenics; an empty string sets it gone.
            helper.setGone(R.id.journey_ll, it.isNotEmpty())
        }
    }
}
