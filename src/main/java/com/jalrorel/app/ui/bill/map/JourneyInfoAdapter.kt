/*
 * Binds each SegmentCoordinates day to a tab in a horizontal strip. Each tab shows "DAY" plus its
 * position, with background and text colour chosen by the item's isSelect flag, so whichever item
 * is marked selected gets the highlighted drawable and white text.
 */
package com.jalrorel.app.ui.bill.map

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.SegmentCoordinates

class JourneyInfoAdapter : BaseQuickAdapter<SegmentCoordinates, BaseViewHolder>(R.layout.item_journey_info_map) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SegmentCoordinates) {
        helper.getView<LinearLayout>(R.id.root_view).background = mContext.getDrawable(if (item.isSelect) {
            R.drawable.shape_journey_info_map_day_select
        } else {
            R.drawable.shape_journey_info_map_day_un_select
        })
        helper.getView<TextView>(R.id.dayTv).apply {
            setTextColor(mContext.getColor(if (item.isSelect) R.color.white else R.color.color_text_4242))
            // The number comes from the adapter position, not from item data. Position 0 shows
            // DAY1 and position 2 shows DAY3.
            text = "DAY${helper.layoutPosition + 1}"
        }
    }
}
