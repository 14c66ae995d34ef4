/*
 * Area-type destination entry that passes name, id and selection to DestinationBean with empty
 * strings, and adds list position and optional coordinates.
 */
package com.jalrorel.app.widget.chooseAddress

import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationType

open class AddressBean(override var name:String, override var id:String, override var isSelect: Boolean,var pos: Int, var latitude:String? = null, var longitude:String? = null) :
    DestinationBean(DestinationType.AREA.name,name,id, "", "", isSelect)
