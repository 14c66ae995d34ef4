/*
 * Holds a remark's text with the ids of the segments it applies to.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark

import cn.nortebex.baselib.base.BaseBean

data class AddRemarkBean(

    val remark: String,

    val segmentIds: Array<String>,

    ) : BaseBean() {
}
