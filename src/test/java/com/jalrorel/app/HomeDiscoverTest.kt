package com.jalrorel.app

import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J3 and J5: home as a guest gets a token of its own and shows the Discover feed the server holds. */
class HomeDiscoverTest : AppTest() {

    @Test
    fun guestGetsATokenAndSeesThePublicJourneys() {
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        waitFor("the guest token") { RxSPTool.getString(home, "SP_TOKEN").isNotEmpty() }
        assertTrue(api.tokens.containsKey(RxSPTool.getString(home, "SP_TOKEN")))
        waitFor("the Discover list") { texts(home).contains("杭州周末") }
        val shown = texts(home)
        assertTrue(shown.contains("云南七日环线"))
        assertTrue(shown.contains("雪山与古城"))
        assertFalse(shown.contains("私人出差"))
    }
}
