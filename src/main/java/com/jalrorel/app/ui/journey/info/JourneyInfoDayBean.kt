/*
 * Mutable day entry holding an id and a date label that has a default.
 */
package com.jalrorel.app.ui.journey.info

import cn.nortebex.baselib.base.BaseBean

class JourneyInfoDayBean(
    var id:Int,
    var date:String = "08.08"
): BaseBean() {
}
