/*
 * Draggable adapter for day rows. Each row shows its date, a "·D" day number, the city chain and
 * delete handling. Colours and icon visibility come from the bean's isCover and isSelect flags.
 * The day number is taken from the row's current position, so it follows drag reordering.
 */
package com.jalrorel.app.ui.journey.ed.step2

import android.graphics.Color

import cn.nortebex.baselib.utils.DateUtil

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2Bean

import java.util.ArrayList

class EdJourneyStep2DayAdapter(layoutId: Int) :
    BaseItemDraggableAdapter<Step2Bean, BaseViewHolder>(layoutId, ArrayList()) {


    override fun convert(helper: BaseViewHolder, item: Step2Bean) {
        //设置背景色
        if (item.isCover) {
            helper.setBackgroundColor(R.id.day_item_ll, Color.parseColor("#e6e6e6"))
        } else {
            helper.setBackgroundColor(R.id.day_item_ll, Color.parseColor("#ffffff"))
        }

        // Selected rows get the darker text colour and pass true to setGone for both icons; other
        // rows pass false and use the lighter colour.
        if (item.isSelect) {
            helper.setTextColor(R.id.title_day_tv, mContext.getColor(R.color.color_text_111))
                .setTextColor(R.id.city_list_tv, mContext.getColor(R.color.color_text_111))
                .setGone(R.id.day_iv, true)
                .setGone(R.id.arrow_right_iv, true)

        } else {
            helper.setTextColor(R.id.title_day_tv, mContext.getColor(R.color.color_text_B4))
                .setTextColor(R.id.city_list_tv, mContext.getColor(R.color.color_text_B4))
                .setGone(R.id.day_iv, false)
                .setGone(R.id.arrow_right_iv, false)
        }
        val time = item.date
        var dateStr: String? = ""
        // date is parsed as milliseconds since the epoch; a null date leaves the time text empty.
        if (time != null) {
            dateStr = RxTimeTool.milliseconds2String(time.toLong(), DateUtil.monthDayFormat)
        }
        helper.setText(R.id.time_tv, dateStr)
            .setText(R.id.title_day_tv, "·D" + (helper.layoutPosition + 1))

        if (item.cityList.size > 0){
            val cityStr = StringBuffer()
            item.cityList.map {
                cityStr.append(it.cityName)
                cityStr.append(">")
            }
            // Cities A and B build "A>B>", and the substring drops the trailing ">" to give "A>B".
            // The size check keeps an empty list out of this branch.
            helper.setText(R.id.city_list_tv,cityStr.substring(0,cityStr.length - 1))

        }else{
            // Placeholder text shown when the day has no cities.
            helper.setText(R.id.city_list_tv,"暂无站点城市")
        }

        helper.addOnClickListener(R.id.delete_ll)

    }
}
