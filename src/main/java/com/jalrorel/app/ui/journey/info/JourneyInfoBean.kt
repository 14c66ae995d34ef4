/*
 * Holds one journey info entry, identified solely by an integer id.
 */
package com.jalrorel.app.ui.journey.info

import cn.nortebex.baselib.base.BaseBean

data class JourneyInfoBean(
    val id: Int
): BaseBean() {
}
