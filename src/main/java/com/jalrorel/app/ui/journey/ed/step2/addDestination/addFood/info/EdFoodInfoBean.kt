/*
 * Food entry for a multi-type list that adds route-node, city, remark and image data to the shared
 * food fields of FoodInfoBean. getItemType always returns 3, which is the type key the list
 * adapter uses to choose this entry's layout.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.RemarkInfo
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.ImageInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoBean

class EdFoodInfoBean : FoodInfoBean(), MultiItemEntity {
    val distance: Double? = null
    val remarkInfo: RemarkInfo? = null
    var mNodeBriefInfo: NodeBriefInfo? = null
    val preNode: String? = null
    val nextNode: String = ""
    val cityName: String? = null
    val cityLongitude: String? = null
    val cityLatitude: String? = null

    /**
     * Starts as an empty RemarkInfoBean so remark editing never has to create one first.
     */
    var mRemarkInfoBean: RemarkInfoBean = RemarkInfoBean()
    var imageInfoList = arrayListOf<ImageInfo>()
    override fun getItemType(): Int {
        return 3
    }
}
