package com.jalrorel.app

import android.view.View
import com.jalrorel.app.ui.journey.MyJourneyActivity
import org.junit.Test
import org.robolectric.Robolectric

/** J6: a guest, who has no journey, sees the sample journey on the My-journeys tab. */
class SampleJourneyTest : AppTest() {

    @Test
    fun guestSeesTheSampleJourney() {
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.show_journey_ll).performClick()
        waitFor("the sample journey") { texts(home).contains("示例行程：成都三日游") }
    }
}
