/*
 * Groups a node id, segment id and node type, all defaulting to null; only nodeType can be
 * reassigned.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.recommend.DestinationType

data class DeleteNodeForm(
        val nodeId: String? = null,
        val segmentId: String? = null,
        var nodeType: DestinationType? = null
)
