package com.jalrorel.app

import com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J17: a place of a journey, tapped in the itinerary, opens its page with its open time, its remark and price, and the next stop of the day. */
class JourneyPlaceTest : AppTest() {

    @Test
    fun placePageShowsOpenTimeRemarkAndNextStop() {
        loginAs("u2")
        val bill = openJourney("j1", 0)
        waitFor("the itinerary") { texts(bill).containsAll(listOf("洱海", "日落时去双廊", "50.00*2=100.00")) }
        viewsWithId(bill.window.decorView, R.id.billMainItemTwoBg).first { (it.tag as String).contains("n13") }.performClick()
        val place = Robolectric.buildActivity(PreviewJourneyActivity::class.java, shadowOf(bill).nextStartedActivity).setup().get()
        waitFor("the place") { texts(place).containsAll(listOf("洱海", "全天开放", "日落时去双廊")) }
        assertTrue(texts(place).contains("下一站   喜洲粑粑"))
    }
}
