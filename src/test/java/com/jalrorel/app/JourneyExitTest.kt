/*
 * One test, run as u1. Confirming the exit from j2 removes u1 from the api's members and finishes
 * `BillActivity`. The sample t1, opened with `permissionUser` 1, hides the exit row and answers a
 * tap on its name with a dialog.
 */
package com.jalrorel.app

import android.view.View
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J32, the exit row: a member leaves the journey (BillActivity closes); the sample hides it and offers a copy. */
class JourneyExitTest : AppTest() {

    @Test
    fun memberExitsAndTheSampleOffersACopy() {
        val bill = openJourneyAs("u1", "j2", 4)
        waitFor("the More tab") { texts(bill).contains("杭州周末") }
        bill.findViewById<View>(R.id.exitJourney).performClick()
        // The confirm button comes from the base library's dialog layout, hence that library's R
        // class.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("BillActivity to close") { bill.isFinishing }
        assertFalse(api.journey("j2").getAsJsonArray("members").contains(JsonPrimitive("u1")))

        val sample = openJourneyAs("u1", "t1", 4, permissionUser = 1)
        waitFor("the sample's More tab") { texts(sample).contains("示例行程：成都三日游") }
        assertEquals(View.GONE, sample.findViewById<View>(R.id.exitJourney).visibility)
        sample.findViewById<View>(R.id.name).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("当前仅为展示状态，复制样例行程后方可编辑"))
    }
}
