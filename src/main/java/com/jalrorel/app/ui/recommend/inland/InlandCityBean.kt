/*
 * Holds one city choice and passes it to DestinationBean as an AREA destination, with names passed
 * twice; ids and firstSpell stay only in this class.
 */
package com.jalrorel.app.ui.recommend.inland

import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType

data class InlandCityBean (
        var names:String, var ids:String,
        var destinationId:String,var cityId:String,
        val firstSpell:String? =null,
        var selected:Boolean
):DestinationBean(
        DestinationType.AREA.name,
        names,
        destinationId,
        cityId,
        names,
        selected
)
