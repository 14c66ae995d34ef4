/*
 * Mutable segment bean; id defaults to "-1" and both arrays start empty.
 */
package com.jalrorel.app.ui.journey.ed.step2.bean

class SegmentInfo {

    var date: String = ""
    var count: Int? = null
    var id: String = "-1"
    var isSelect = false
    var cityList = Array<String>(0){""}
    var sampleName = Array<String>(0){""}

}
