/*
 * One test logs in as u2, opens j1 from the last Discover row that names it, and checks the
 * stranger's `BillActivity`. It then checks the screens the activity starts: the preview of node
 * n13, the route map and the companions dialog.
 */
package com.jalrorel.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.map.JourneyInfoMapActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.NodeBriefInfo
import com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J17: from Discover a user opens another user's journey: the stranger's page with its days and places, a place's preview, the route map, the companions. */
class JourneyDetailsTest : AppTest() {

    @Test
    fun strangerSeesTheDaysPlacesAndRoute() {
        loginAs("u2")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        waitFor("the Discover list") { texts(home).contains("云南七日环线") }
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.last { texts(it).contains("云南七日环线") }.performClick()
        val bill = Robolectric.buildActivity(BillActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // The journey's head and its days come from two requests.
        waitFor("the itinerary") { texts(bill).containsAll(listOf("喜洲粑粑", "云南七日环线", "总览", "DAY1", "DAY2", "滇池", "翠湖宾馆", "洱海", "同行者 1人", "加入行程")) }
        val shown = texts(bill)
        // A stranger sees no 账单 tab.
        assertFalse(shown.contains("账单"))

        // Each `billMainItemTwoBg` carries a tag that is cast to String; the view whose tag
        // contains n13 is picked, and a non-String tag would throw on the cast.
        viewsWithId(bill.window.decorView, R.id.billMainItemTwoBg).first { (it.tag as String).contains("n13") }.performClick()
        val preview = shadowOf(bill).nextStartedActivity
        assertEquals(PreviewJourneyActivity::class.java.name, preview.component!!.className)
        // The preview receives a `NodeBriefInfo` list whose first entry is the tapped node, along
        // with the journey id under `scheduleId`.
        assertEquals("n13", preview.getParcelableArrayListExtra<NodeBriefInfo>("list")!![0].nodeId)
        assertEquals("j1", preview.getStringExtra("scheduleId"))

        bill.findViewById<View>(R.id.map_view).performClick()
        val map = Robolectric.buildActivity(JourneyInfoMapActivity::class.java, shadowOf(bill).nextStartedActivity).setup().get()
        // Two day rows, matching DAY1 and DAY2 on the itinerary.
        assertEquals(2, map.findViewById<RecyclerView>(R.id.day_recycler_view).adapter!!.itemCount)

        bill.findViewById<RecyclerView>(R.id.accompanyList).getChildAt(0).performClick()
        // Idling the main looper lets the dialog fragment's transaction run, so the next line's
        // `findFragmentByTag` finds `participants`.
        shadowOf(Looper.getMainLooper()).idle()
        val partners = bill.supportFragmentManager.findFragmentByTag("participants") as DialogFragment
        waitFor("the companions") { texts(partners.dialog!!.window!!.decorView).contains("小林") }
    }
}
