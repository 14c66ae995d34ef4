/*
 * Adapts a list of per-day plans in which the row position is the day number and each item's
 * CalendarDayBean holds its date. addData and subData always end by calling setNewDate, and remove
 * does so when the removed row was not the last one. setNewDate rewrites the dates in place so
 * that rows run on consecutive days, so the item count has to cover the day span it is given.
 */
package com.jalrorel.app.ui.journey.ed.step1

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean

import java.text.SimpleDateFormat
import java.util.Calendar

class EdJourneyPlanAdapter(val layoutId: Int) : BaseQuickAdapter<JourneyPlanBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: JourneyPlanBean) {
        // The day label is the one-based position, zero-padded to two digits: position 0 shows 01,
        // position 9 shows 10.
        helper.setText(R.id.day_tv, if ((helper.layoutPosition + 1) <= 9) "0" + (helper.layoutPosition + 1) else (helper.layoutPosition + 1).toString())
                .addOnClickListener(R.id.delete_ll)
                .setText(R.id.date_tv, getMAndD(item.date))

        if (data[helper.adapterPosition].isCover) {
            helper.setBackgroundColor(R.id.des_item_bg, Color.parseColor("#e6e6e6"))
        } else {
            helper.setBackgroundColor(R.id.des_item_bg, Color.parseColor("#ffffff"))
        }

        var desStr = ""
        // Joins city names with " - " and skips any name already present as a substring, so cities
        // A, B, A give "A - B".
        item.des.forEach {
            if (!desStr.contains(it.citysName)) {
                if (desStr.isNotEmpty()) desStr += " - "
                desStr += it.citysName
            }
        }
        if (desStr.isEmpty()) {
            desStr = mContext.resources.getString(R.string.ed_journey_plan_hint)
        }
        helper.setText(R.id.place_tv, desStr)

    }

    /**
     * After the base removal, a row still sitting at the removed index means a middle row went, so
     * the list is re-dated from the first row's date; removing the last row leaves the other dates
     * untouched.
     */
    override fun remove(position: Int) {
        super.remove(position)
        if (position != data.size) {
            setNewDate(data[0].date, data[data.size - 1].date.subOneDay(1))
        }
    }

    fun addData(num: Int, startDate: CalendarDayBean, endDate: CalendarDayBean) {
        for (i in 1..num) {
            addData(JourneyPlanBean(CalendarDayBean(), ArrayList()))
        }
        setNewDate(startDate, endDate)
        notifyDataSetChanged()
    }

    fun subData(num: Int, startDate: CalendarDayBean, endDate: CalendarDayBean) {
        val subList = data.subList(0, data.size - num)
        setNewData(subList)
        setNewDate(startDate, endDate)
    }

    /**
     * Fills data[0], data[1] and onward with successive days from the start, then writes the end
     * date into the next slot, so a three-day span writes indices 0, 1 and 2. Any parse or index
     * failure is caught and printed, and later rows keep their old dates.
     */
    fun setNewDate(startDate: CalendarDayBean, endDate: CalendarDayBean) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val newStartDateStr = "${startDate.year}-${startDate.month}-${startDate.day}"
        val newEndDateStr = "${endDate.year}-${endDate.month}-${endDate.day}"
        try {
            val dayBegin = simpleDateFormat.parse(newStartDateStr)
            val dayEnd = simpleDateFormat.parse(newEndDateStr)
            val instance = Calendar.getInstance()
            instance.time = dayBegin
            var i = 0
            while (dayEnd.after(instance.time)) {
                val strDate = simpleDateFormat.format(instance.time)
                val strings = strDate.split("-")
                data[i].date.setData(strings[0].toInt(), strings[1].toInt(), strings[2].toInt())
                i++
                instance.add(Calendar.DATE, 1)
            }
            val strDate = simpleDateFormat.format(dayEnd.time)
            val strings = strDate.split("-")
            data[i].date.setData(strings[0].toInt(), strings[1].toInt(), strings[2].toInt())

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * A year of 1999 or earlier yields the DAY placeholder; otherwise month 3, day 7 formats as
     * 03.07.
     */
    fun getMAndD(bean: CalendarDayBean): String? {
        return if (bean.year <= 1999) {
            "DAY"
        } else {
            (if (bean.month < 10) {
                "0${bean.month}"
            } else {
                bean.month.toString()
            }) + (if (bean.day < 10) {
                ".0${bean.day}"
            } else {
                ".${bean.day}"
            })
        }

    }
}
