/*
 * Renders each destination as a chip: its name, a background that reflects the step-one selection
 * flag, and an icon picked from the destination type. The adapter reads nothing but the bean, so a
 * change to step1Select shows only once the row is bound again.
 */
package com.jalrorel.app.ui.journey.ed.step1

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType

class EdJourneyDesAdapter(val layoutId: Int) : BaseQuickAdapter<DestinationBean, BaseViewHolder>(layoutId) {

    /**
     * Runs for every bound row, so each branch must set both the background and the icon, or a
     * recycled view would keep the previous row's values.
     */
    override fun convert(helper: BaseViewHolder, item: DestinationBean) {
        helper.setText(R.id.des_name_tv, item.name)
        // Selected destinations get the highlighted shape; unselected ones fall back to the plain
        // item shape.
        helper.setBackgroundRes(R.id.des_bg,
                if (item.step1Select)
                    R.drawable.shape_ed_journey_des_item_select
                else
                    R.drawable.shape_ed_journey_des_item)

        // types holds a DestinationType name. OTHERS and SCENIC_SPOT share the scenic icon, and
        // any other value clears the icon.
        when (item.types) {
            DestinationType.AREA.name ->
                helper.setImageResource(R.id.des_iocn_iv, R.mipmap.city_icon)
            DestinationType.HOTEL.name ->
                helper.setImageResource(R.id.des_iocn_iv, R.mipmap.hotel_icon)
            DestinationType.FOOD.name ->
                helper.setImageResource(R.id.des_iocn_iv, R.mipmap.food_icon)
            DestinationType.OTHERS.name ->
                helper.setImageResource(R.id.des_iocn_iv, R.mipmap.scenic_icon)
            DestinationType.SCENIC_SPOT.name ->
                helper.setImageResource(R.id.des_iocn_iv, R.mipmap.scenic_icon)
            else -> helper.setImageResource(R.id.des_iocn_iv, 0)
        }

    }
}
