/*
 * Logs in u2 by hand and gives them favourites j1 and j2 in api's user record. It then follows
 * home's liked-journeys entry to the list, checks both titles and j1's row details, and checks
 * that tapping the first row starts BillActivity for j1.
 */
package com.jalrorel.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.journey.likejourney.LikeJourneyListActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J40: the drawer's liked journeys list the journeys the user favourited; a tap opens one. */
class LikeJourneyListTest : AppTest() {

    @Test
    fun favouritedJourneysOpenTheirBill() {
        api.tokens["t-u2"] = "u2"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u2")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", "u2")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000002")
        // The favourites are added before home is built, so the list's first load already sees
        // them.
        api.user("u2").add("favorites", JsonParser.parseString("""["j1", "j2"]"""))
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.like_journey).performClick()
        val liked = Robolectric.buildActivity(LikeJourneyListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("the favourites") { texts(liked).containsAll(listOf("云南七日环线", "杭州周末")) }
        assertTrue(texts(liked).containsAll(listOf("喜欢的行程", "昆明-大理-丽江", "7天·1人")))

        // Row 0 is j1, the first id in favorites, as the extra checked below confirms.
        liked.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).performClick()
        val bill = shadowOf(liked).nextStartedActivity
        assertEquals(BillActivity::class.java.name, bill.component!!.className)
        // The started BillActivity is identified only by its travelScheduleId extra.
        assertEquals("j1", bill.getStringExtra("travelScheduleId"))
    }
}
