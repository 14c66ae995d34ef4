/*
 * Adds journey-editing state for a scenic stop on top of ScenicInfoBean, such as remark, photos,
 * neighbouring node and city coordinates, and presents every instance to a multi-type list adapter
 * as one row kind.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.ImageInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoBean

class EdScenicInfoBean(var defaultImg: String? = null) : ScenicInfoBean(), MultiItemEntity {
    //点评信息
    var mRemarkInfoBean = RemarkInfoBean()

    //与目的地的距离
    var distance: Double? = null
        private set

    //前一个Node
    var preNode: String? = null
        private set
    val nextNode: String = ""
    var cityName: String? = null
        private set

    var cityLatitude: String? = null
        private set
    var cityLongitude: String? = null
        private set

    /**
     * 相片信息
     */
    var imageInfoList = arrayListOf<ImageInfo>()
    var mNodeBriefInfo: NodeBriefInfo? = null
    var remarkInfo: RemarkInfo? = null
        private set
    /**
     * Fixed at 1, so all instances share one row layout in the adapter.
     */
    override fun getItemType(): Int = 1
}
