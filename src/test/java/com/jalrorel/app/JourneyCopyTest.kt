/*
 * One test sets j1's status to the string "3" and opens j1 as u2 with role 0. It follows the copy
 * from the join bar to `CopyJourneyActivity`, then to the copy's own `BillActivity`, and finally
 * to home.
 */
package com.jalrorel.app

import android.os.Looper
import android.view.View
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J20 and J21: on a journey whose status is 3 the join bar copies it; the copy is the user's own, opens as theirs and is listed on home. */
class JourneyCopyTest : AppTest() {

    @Test
    fun strangerCopiesAJourneyAndOpensTheCopy() {
        api.journey("j1").addProperty("status", "3")
        loginAs("u2")
        val bill = openJourney("j1", 0)
        waitFor("the copy bar") { texts(bill).contains("复制行程") && texts(bill).contains("滇池") }
        // With this status, `bottomJoin` starts `CopyJourneyActivity` instead of showing the join
        // dialog.
        bill.findViewById<View>(R.id.bottomJoin).performClick()
        val started = shadowOf(bill).nextStartedActivity
        assertEquals(CopyJourneyActivity::class.java.name, started.component!!.className)

        val copying = Robolectric.buildActivity(CopyJourneyActivity::class.java, started).setup().get()
        // `idleFor` advances the Robolectric main-looper clock by five seconds and runs the tasks
        // posted within that span, before the success text is waited on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor("the copy") { texts(copying).contains("复制行程成功！") }
        // The copy is taken to be the last entry appended to `api.journeys`.
        val copy = api.journeys.last().asJsonObject
        val id = copy.get("travelScheduleId").asString
        assertEquals("u2", copy.get("userId").asString)
        assertEquals(listOf("u2"), copy.getAsJsonArray("members").map { it.asString })
        assertEquals("云南七日环线", copy.get("travelName").asString)

        copying.findViewById<View>(R.id.gotoCheck).performClick()
        val open = shadowOf(copying).nextStartedActivity
        assertEquals(id, open.getStringExtra("travelScheduleId"))
        val mine = Robolectric.buildActivity(BillActivity::class.java, open).setup().get()
        // 账单 and 同行者 show that the copy opens with the owner's view, which a stranger does not get
        // (see the stranger's checks in `JourneyDetailsTest`).
        waitFor("the copy, as the user's own") { texts(mine).containsAll(listOf("账单", "同行者", "喜洲粑粑")) }

        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.show_journey_ll).performClick()
        waitFor("the copy on home") { texts(home).contains("云南七日环线") }
    }
}
