/*
 * Read-only bundle of a segment list, its destinations, a destination type and a remark that
 * defaults to empty.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.recommend.DestinationType

import java.util.ArrayList

class SegmentListBean(
    val segmentListDTO: SegmentListDTO,
    val destinations: ArrayList<Destination>,
    val remark: String = "",
    val destinationType: DestinationType
) {
}
