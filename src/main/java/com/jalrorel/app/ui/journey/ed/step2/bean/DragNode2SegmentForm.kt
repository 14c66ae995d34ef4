/*
 * Pairs a required node id and segment id with an optional node type.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.recommend.DestinationType

class DragNode2SegmentForm(var nodeId: String, var segmentId: String,var nodeType:DestinationType?)
