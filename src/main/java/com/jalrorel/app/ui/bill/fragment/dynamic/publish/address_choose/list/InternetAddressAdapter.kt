/*
 * Binds each MomentsLocation into the internet_address_item layout, with the address as the title
 * and the destination name as the subtitle. It shows the right image only on rows whose
 * destinationId equals the adapter's destinationId. It also picks an icon from the item's type.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.bean.AddressChooseBean
import com.jalrorel.app.ui.recommend.DestinationType

class InternetAddressAdapter :
    BaseQuickAdapter<AddressChooseBean.MomentsLocation, BaseViewHolder>(R.layout.internet_address_item) {
    /**
     * Id of the selected destination, set by the caller. convert reads it only while binding, so
     * the list must be redrawn for a new value to move the mark.
     */
    var destinationId = ""

    override fun convert(helper: BaseViewHolder, item: AddressChooseBean.MomentsLocation) {
        helper.setText(R.id.title, item.address)
        helper.setText(R.id.des, item.destinationName)
        // The mark depends on plain string equality, so every row with a matching id gets it.
        helper.setVisible(R.id.rightImg, destinationId == item.destinationId)
        // Type is matched against DestinationType enum names; a type matching none of them clears
        // the icon.
        when (item.type) {
            DestinationType.AREA.name -> {
                helper.setImageResource(R.id.icon, R.mipmap.city_icon)
            }
            DestinationType.HOTEL.name -> {
                helper.setImageResource(R.id.icon, R.mipmap.hotel_icon)
            }
            DestinationType.FOOD.name -> {
                helper.setImageResource(R.id.icon, R.mipmap.food_icon)
            }
            DestinationType.SCENIC_SPOT.name -> {
                helper.setImageResource(R.id.icon, R.mipmap.scenic_icon)
            }
            DestinationType.OTHERS.name -> {
                helper.setImageResource(R.id.icon, R.mipmap.search_other_icon)
            }
            else -> helper.setImageResource(R.id.icon, 0)
        }
    }

}
