/*
 * Binds each DestinationBean to a row showing its name and city. The row icon is the city icon for
 * AREA and the scenic icon for every other type. Taps on the delete view are forwarded as child
 * clicks.
 */
package com.jalrorel.app.ui.recommend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R

class DestinationAdapter(var layoutId: Int) :
    BaseQuickAdapter<DestinationBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: DestinationBean) {
        helper.addOnClickListener(R.id.iv_delete)
        helper.setText(R.id.des_name_tv, item.name).setText(R.id.city_name_tv, item.citysName)
            .setImageResource(R.id.des_iv, if (item.types == DestinationType.AREA.name)
                R.mipmap.select_des_city else R.mipmap.select_des_scenic)

    }
}
