/*
 * Holds one candidate destination for the scenic list: its identity, display texts, coordinates as
 * strings, optional cost and distance, tag infos, and the days it is already on. AddScenicAdapter
 * reads isSelect, which defaults to false, for the selection icon; selected is a separate
 * constructor field.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic

import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.TagInfos

class AddScenicDTO(
        var dayIndex: ArrayList<Int>? = null,
        var destinationId: String,
        var destinationName: String,
        var destinationType: String,
        var poiType: String,
        var colorType: Int,
        var img: String,
        var latitude: String,
        var longitude: String,
        var location: String,
        var score: String,
        var cost: String?,
        var selected: Boolean,
        var tagInfos: ArrayList<TagInfos> = arrayListOf(),
        var star: Int,
        var distance: Double?,
        var isSelect: Boolean = false
)
