/*
 * Holds a place's surrounding points of interest, split into food, hotel and scenic lists; the
 * setters are private, so other code can read the lists but not assign them.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.around

import com.jalrorel.app.ui.recommend.DestinationType

class PoiAroundBean {
    var aroundFoods: List<AroundInfoBean>? = null
        private set
    var aroundHotel: List<AroundInfoBean>? = null
        private set
    var aroundScenic: List<AroundInfoBean>? = null
        private set

    /**
     * Every field is nullable with a null default, and the adapter treats distance as metres.
     */
    data class AroundInfoBean(
        val cost: String? = null,
        val destinationId: String? = null,
        val destinationName: String? = null,
        val destinationType: DestinationType? = null,
        val distance: Double? = null, /*距离*/
        val img: String? = null,
        val location: String? = null,
        val poiType: String? = null, /*标签*/
        val score: String? = null
    )
}
