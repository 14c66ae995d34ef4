/*
 * Adds the two bills, opens statistics from the bill tab's header icon and checks the screen's
 * whole text. The total is 180.50 CNY (120 + 60.5), shown once overall and once under the first
 * bill's day. That day is formatted from its createTime with the same pattern the screen is
 * expected to use.
 */
package com.jalrorel.app

import android.view.View
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.utils.DateUtil
import com.jalrorel.app.ui.bill.statistics.BillStatisticsActivity
import com.vondear.rxtool.RxTimeTool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J28: the header icon opens the statistics of the bill tab's data. */
class BillStatisticsTest : BillAppTest() {

    @Test
    fun statisticsShowTheTotalsByCurrencyAndDay() {
        val bill = twoBills()
        bill.findViewById<HeadView>(R.id.headView).findViewById<View>(R.id.right_icon).performClick()
        val stats = Robolectric.buildActivity(BillStatisticsActivity::class.java, shadowOf(bill).nextStartedActivity).setup().get()
        val day = RxTimeTool.milliseconds2String(bills["j2"]!![0].get("createTime").asLong, DateUtil.monthDayFormatWeek)
        assertEquals(listOf("账单统计", "总花费", "人民币元 CNY", "180.50", "每日花费", day, "人民币元 CNY", "180.50"), texts(stats))
    }
}
