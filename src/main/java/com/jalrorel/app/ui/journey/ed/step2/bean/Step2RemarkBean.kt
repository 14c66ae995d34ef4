/*
 * Body-less list item that marks a remark row through view type 2.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class Step2RemarkBean() : MultiItemEntity {

    override fun getItemType(): Int {
        return 2
    }

}
