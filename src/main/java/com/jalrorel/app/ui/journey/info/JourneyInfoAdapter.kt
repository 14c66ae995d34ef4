/*
 * Adapts JourneyInfoBean items into rows inflated from the passed layout id through
 * BaseQuickAdapter.
 */
package com.jalrorel.app.ui.journey.info

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class JourneyInfoAdapter(val layoutId: Int): BaseQuickAdapter<JourneyInfoBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: JourneyInfoBean?) {
    }
}
