package com.jalrorel.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.flyco.tablayout.CommonTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A first visit to a journey: its guide is tapped away and the bills tab is reached by touch, as a finger does. */
class FirstVisitTouchTest : AppTest() {

    @Test
    fun guideThenBillsTab() {
        loginAs("u1")
        val bill = openJourney("j2", 2)
        val guide = bill.findViewById<View>(R.id.guideDetailsMy)
        waitFor("the first-visit guide") { guide.isShown && guide.height > 0 }
        touch(bill, guide)
        waitFor("the guide to go") { !bill.findViewById<View>(R.id.mask).isShown }

        val tabs = bill.findViewById<CommonTabLayout>(R.id.tabLayout)
        touch(bill, viewsWithId(tabs, R.id.tv_tab_title).single { (it as TextView).text == "账单" })
        waitFor("the bill page") { bill.findViewById<View>(R.id.newBill)?.isShown == true }
        assertEquals(2, tabs.currentTab)
    }

    /** A finger down and up at the view's centre, dispatched to the window. */
    private fun touch(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
