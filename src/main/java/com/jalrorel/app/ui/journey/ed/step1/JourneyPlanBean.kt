/*
 * Pairs a CalendarDayBean with the destinations planned for it, plus three mutable flags (drag,
 * cover, select) that list rows can toggle.
 */
package com.jalrorel.app.ui.journey.ed.step1

import cn.nortebex.baselib.base.BaseBean

import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean

import java.util.ArrayList

data class JourneyPlanBean(
        val date: CalendarDayBean,
        var des: ArrayList<DestinationBean>,
        var isDrag :Boolean = false,
        var isCover :Boolean = false,
        var isSelect :Boolean = false
): BaseBean()
