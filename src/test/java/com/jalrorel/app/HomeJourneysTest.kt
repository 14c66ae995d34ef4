/*
 * One test logs in by hand instead of through `loginAs`. It maps token t-u1 to u1 in the api and
 * writes the token, phone and nickname to preferences. It then opens home and checks the drawer's
 * fans count and name and the My-journeys list.
 */
package com.jalrorel.app

import android.view.View
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J3 and J6: a logged-in user sees their counts in the drawer and their journeys on the My-journeys tab. */
class HomeJourneysTest : AppTest() {

    @Test
    fun userSeesTheirCountsAndJourneys() {
        val token = "t-u1"
        api.tokens[token] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", token)
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_NICK_NAME", "小林")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        // `show_journey_ll` switches home to the My-journeys tab, where the sample journey must be
        // absent.
        home.findViewById<View>(R.id.show_journey_ll).performClick()
        // Both the list and the fans count are in the condition, so neither assertion below runs
        // before its view is filled.
        waitFor("my journeys and counts") { texts(home).contains("杭州周末") && home.findViewById<android.widget.TextView>(R.id.fansCountTv).text.toString() == "1" }
        val shown = texts(home)
        assertTrue(shown.contains("云南七日环线"))
        assertFalse(shown.contains("示例行程：成都三日游"))
        assertEquals("1", home.findViewById<android.widget.TextView>(R.id.fansCountTv).text.toString())
        assertEquals("小林", home.findViewById<android.widget.TextView>(R.id.login_tv).text.toString())
    }
}
