/*
 * Lets the user pick a date range on a calendar and hands it back to the caller as an activity
 * result. A caller starts it through jump2CalendarActivity with start, end and minCount extras.
 * initView reads those extras and wires the listeners, and initData passes them into calendarView.
 * The selection listener updates the day count and enables confirming only when the range is long
 * enough. closeActivity returns the chosen range with RESULT_OK.
 */
package com.jalrorel.app.ui.commone

import android.app.Activity
import android.content.Intent
import android.view.animation.LinearInterpolator
import cn.nortebex.baselib.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityCalendarBinding
import com.jalrorel.app.widget.calendar.CalendarView
import com.jalrorel.app.widget.calendar.DateBeanHelper
import com.jalrorel.app.widget.calendar.bean.CalendarDayBean
import kotlinx.android.synthetic.main.activity_calendar.*

class CalendarActivity : BaseActivity<ActivityCalendarBinding>() {

    override val layoutId = R.layout.activity_calendar
    lateinit var start:CalendarDayBean
    lateinit var end:CalendarDayBean
    // Smallest allowed range length in days; it falls back to 1 when the caller passes no extra.
    var minCount=1
    override fun initView() {
        start =intent.getSerializableExtra("start") as CalendarDayBean
        end =intent.getSerializableExtra("end") as CalendarDayBean
        minCount =intent.getIntExtra("minCount",1)
        calendarView.setmOnSelectDate(object : CalendarView.OnSelectDate{
            override fun OnSelectDateListener(startDate: CalendarDayBean, endDate: CalendarDayBean) {
                // Shown count is the day offset plus one, so an offset of 2 between start and end
                // displays 3.
                count_day_tv.text="${DateBeanHelper.calcDayOffset(startDate, endDate)+1}"

                // With minCount 3, an offset of 1 gives 2 < 3, so confirming is blocked and the
                // greyed background is shown.
                if (DateBeanHelper.calcDayOffset(startDate, endDate)+1 < minCount) {
                    sureIvIsClickable = false
                    sure_tv.setBackgroundResource(R.drawable.shape_kqlc_btn_unclick)
                } else {
                    sureIvIsClickable = true
                    sure_tv.setBackgroundResource(R.drawable.shape_kqlc_btn)
                }
            }

        })


        close_iv.setOnClickListener { finish() }
        sure_tv.setOnClickListener {
            // The button always receives taps; this flag decides between returning the range and
            // showing a toast with minCount.
            if (sureIvIsClickable) {
                closeActivity()
            } else {
                showToast("最小只可选择${minCount}天")
            }
        }

        clear_tv.setOnClickListener {
            // Adds 180 to the current rotation, so each tap turns the icon another half turn
            // instead of to a fixed angle.
            clear_tv.animate().setInterpolator(LinearInterpolator()).setDuration(300).rotation(clear_tv.rotation + 180)
            clearData()

        }


    }

    // Starts false, so confirming is refused until the listener or clearData sets it.
    var sureIvIsClickable = false

    private fun clearData() {
        count_day_tv.text = "0"
        start = CalendarDayBean(1999,1,1)
        end = CalendarDayBean(1999,1,1)
        sureIvIsClickable = true
        sure_tv.setBackgroundResource(R.drawable.shape_kqlc_btn)
        // Pushes the reset dates back into calendarView so the visible selection matches start and
        // end.
        calendarView.setStartAndEndDate(start, end,minCount)
    }

    fun closeActivity() {
        // Only when calendarView's start has a nonzero year do its dates replace the ones received
        // in the intent.
        if(calendarView.start.year!=0){
            start=calendarView.start
            // A zero end year makes the result a single-day range equal to start.
            end=if(calendarView.end.year==0) start else calendarView.end
        }
        val intent = Intent()
        intent.putExtra("start", start)
        intent.putExtra("end", end)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initBar() {
        super.initBar()
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_text_AEE)
                .statusBarDarkFont(false)
                .init()

    }

    override fun onBackPressed() {
        // closeActivity() sets the result before finishing, so the selection is returned
        closeActivity()
    }


    override fun initData() {
        // start and end are lateinit, so this must run after initView has assigned them.
        calendarView.setStartAndEndDate(start, end,minCount)
    }
    companion object {
        /**
         * Callers compare this code in onActivityResult to pick up the returned start and end
         * extras.
         */
        const val INTENT_CALENDAR_REQUEST_CODE = 10082

        fun jump2CalendarActivity(
            activity: Activity, start: CalendarDayBean, end: CalendarDayBean,minCount: Int
        ) {
            val intent = Intent(activity, CalendarActivity::class.java)
            intent.putExtra("start", start)
            intent.putExtra("end", end)
            intent.putExtra("minCount", minCount)
            activity.startActivityForResult(intent, INTENT_CALENDAR_REQUEST_CODE)
        }
    }
}
