/*
 * Holds segment and node brief lists plus a flag, and only segmentInfos can be written from
 * outside.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import java.util.ArrayList

class LeftInfo {
    var segmentInfos: ArrayList<SegmentInfos>? = null
    var nodeBriefInfos: ArrayList<NodeBriefInfo>? = null
        private set
    var redPointFlag: Boolean = false
        private set
}
