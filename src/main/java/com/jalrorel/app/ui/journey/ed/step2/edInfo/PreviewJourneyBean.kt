/*
 * Immutable data class carrying only an integer id.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import cn.nortebex.baselib.base.BaseBean

data class PreviewJourneyBean(
    val id: Int
) : BaseBean()
