/*
 * Mutable holder for a segment's date, sample names, id, count and cities; every field starts
 * empty or zero.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

import com.jalrorel.app.ui.journey.ed.step2.addDestination.CityInfo

import java.util.ArrayList

class SegmentInfos {
    var date = ""
    var sampleName = arrayOf<String>()
    var id = ""
    var count = 0
    var cityList = arrayListOf<CityInfo>()
}
