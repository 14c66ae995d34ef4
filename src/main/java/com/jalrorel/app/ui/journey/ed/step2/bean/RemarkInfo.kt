package com.jalrorel.app.ui.journey.ed.step2.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every instance reports item type 2, so no other entity type should use 2.
 */
class RemarkInfo : MultiItemEntity {

    var remarkId: String = ""

    var content: String = ""

    // item view type of a remark entry
    override fun getItemType(): Int = 2

}
