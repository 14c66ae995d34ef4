/*
 * An area-type destination with an index letter and an in-China flag; its base strings start
 * empty.
 */
package com.jalrorel.app.ui.site.add

import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType

class CountryBean(var firstSpell: String? = null, var inChina: Boolean = false) : DestinationBean(DestinationType.AREA.name, "", "", "", "", false) {
}
