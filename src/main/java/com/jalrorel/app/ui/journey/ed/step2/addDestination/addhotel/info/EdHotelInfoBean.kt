/*
 * Extends the hotel detail bean with a node summary, remark, distance, neighbouring-node,
 * price-type and city fields, and marks itself as a multi-type list item.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.RemarkInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo

class EdHotelInfoBean : HotelInfoBean(), MultiItemEntity {

    var mNodeBriefInfo: NodeBriefInfo? = null

    /**
     * A multi-item adapter uses this constant 2 to pick the layout for the item, so it must differ
     * from the type numbers of other items shown in the same list.
     */
    override fun getItemType(): Int {
        return 2
    }

    val remarkInfo: RemarkInfo? = null
    val distance: Double? = null
    val preNode: String? = null
    val nextNode: String = ""

    val priceType: String = ""
    val cityLatitude: String? = null
    val cityLongitude: String? = null
    val cityName: String? = null

}
