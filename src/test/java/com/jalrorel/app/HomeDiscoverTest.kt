/*
 * One test opens home without logging in. It waits for a token to appear in preferences and checks
 * that the api issued it. It then checks the Discover feed and the intent that tapping a row
 * starts.
 */
package com.jalrorel.app

import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J3 and J5: home as a guest gets a token of its own, shows the Discover feed the server holds, and a tap opens a journey. */
class HomeDiscoverTest : AppTest() {

    @Test
    fun guestGetsATokenAndSeesThePublicJourneys() {
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        // The token is read from preferences; the next line checks that the api's `tokens` map
        // holds it as a key.
        waitFor("the guest token") { RxSPTool.getString(home, "SP_TOKEN").isNotEmpty() }
        assertTrue(api.tokens.containsKey(RxSPTool.getString(home, "SP_TOKEN")))
        waitFor("the Discover list") { texts(home).contains("杭州周末") }
        val shown = texts(home)
        assertTrue(shown.contains("云南七日环线"))
        assertTrue(shown.contains("雪山与古城"))
        // 私人出差 is a journey the feed must leave out.
        assertFalse(shown.contains("私人出差"))

        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // The row is found by its text, not its position, so the order of the feed does not
        // matter.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("杭州周末") }
        row.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(BillActivity::class.java.name, opened.component!!.className)
        assertEquals("j2", opened.getStringExtra("travelScheduleId"))
        // A guest opens a journey with `permissionUser` 0; -1 is only the default used if the
        // extra is missing.
        assertEquals(0, opened.getIntExtra("permissionUser", -1))
    }
}
