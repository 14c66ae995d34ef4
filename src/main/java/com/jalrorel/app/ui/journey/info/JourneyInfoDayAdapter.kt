/*
 * Adapts JourneyInfoDayBean items into rows inflated from the passed layout id through
 * BaseQuickAdapter.
 */
package com.jalrorel.app.ui.journey.info

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class JourneyInfoDayAdapter(val layoutId: Int): BaseQuickAdapter<JourneyInfoDayBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: JourneyInfoDayBean?) {
    }
}
