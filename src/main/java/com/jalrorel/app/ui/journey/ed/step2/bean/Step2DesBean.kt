/*
 * Row for a multi-type list that reports view type 1 and carries node name, id, type and optional
 * coordinates. New rows are draggable, unselected and not self-built unless told otherwise.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalrorel.app.ui.recommend.DestinationType

import java.util.ArrayList

class Step2DesBean(
    var name: String,
    var dis: Double,
    var nodeId: String,
    val miniTransportation: MiniTransportationType?,
    val nodeType: DestinationType?,
    val hasDistance: Boolean,
    val hasCoordinate: Boolean,
    val index: Int,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var distanceFromHotel: ArrayList<DistanceFromHotel>? = null,
    var canDrag: Boolean = true,
    var isSelect: Boolean = false,
    var selfBuilt: Boolean = false
) : MultiItemEntity {
    /**
     * Not a constructor parameter, so it stays null until a caller assigns it.
     */
    var segmentId: String? = null
    override fun getItemType(): Int {
        return 1
    }
}
