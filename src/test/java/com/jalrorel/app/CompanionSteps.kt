package com.jalrorel.app

import android.app.Activity
import com.jalrorel.app.ui.bill.BillActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Logs userId in (a token the stand-in knows) and opens the journey's tab as BillActivity.startActivity does.
 */
fun AppTest.openJourneyAs(userId: String, journeyId: String, tab: Int, permissionUser: Int = 2): BillActivity {
    loginAs(userId)
    val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    BillActivity.startActivity(caller, journeyId, permissionUser, tab)
    return Robolectric.buildActivity(BillActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
}
