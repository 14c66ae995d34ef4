/*
 * List item wrapping editable transportation entries; a multi-type adapter picks its layout
 * through view type 6.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

class Step2CanEdTrafficBean(val list: ArrayList<EditTransportation>) : MultiItemEntity {
    override fun getItemType(): Int {
        return 6
    }

}
