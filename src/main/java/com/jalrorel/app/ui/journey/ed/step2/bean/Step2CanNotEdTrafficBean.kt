/*
 * List item wrapping transportation entries; it reports view type 7, so an adapter lays it out
 * apart from the editable type 6.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

class Step2CanNotEdTrafficBean(val list: ArrayList<EditTransportation>) : MultiItemEntity {
    override fun getItemType(): Int {
        return 7
    }
}
