/*
 * Data class of node, upper and lower node ids, node type and segment id, all mutable and null by
 * default.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.recommend.DestinationType

data class DragNodeForm(
    var lowNodeId: String? = null,
    var nodeId: String? = null,
    var upNodeId: String? = null,
    var nodeType: DestinationType?=null,
    var segmentId:String?=null
)
