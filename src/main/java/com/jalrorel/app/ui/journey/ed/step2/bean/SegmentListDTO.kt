/*
 * Pairs a nullable segment-info list with day index strings, which default to an empty array.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import java.util.ArrayList

class SegmentListDTO {
    var segmentInfo: ArrayList<SegmentInfo>? = null
    var dayIndexes = arrayOf<String>()
}
