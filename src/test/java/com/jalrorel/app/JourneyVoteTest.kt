package com.jalrorel.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.bill.copyjourney.CopyJourneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18: a member votes for a place and against it, and sees the counts the server keeps; on the sample journey a vote offers to copy it. */
class JourneyVoteTest : AppTest() {

    @Test
    fun memberVotesAndTheSampleOffersACopy() {
        loginAs("u1")
        val bill = openJourney("j2", 2)
        waitFor("the places with their votes") { texts(bill).containsAll(listOf("账单", "西湖", "灵隐寺")) }
        // the first place's buttons, found again after each vote since the list redraws the row
        val agree = { viewsWithId(bill.window.decorView, R.id.voteOkTex).first() as TextView }
        val against = { viewsWithId(bill.window.decorView, R.id.voteNeyTex).first() as TextView }
        assertEquals("0", agree().text.toString())

        agree().performClick()
        waitFor("the vote") { agree().text.toString() == "1" }
        assertEquals("APPROVE", api.journey("j2").getAsJsonObject("votes").getAsJsonObject("n21").get("u1").asString)
        against().performClick()
        waitFor("the vote against") { against().text.toString() == "1" && agree().text.toString() == "0" }
        assertEquals("DISAPPROVE", api.journey("j2").getAsJsonObject("votes").getAsJsonObject("n21").get("u1").asString)

        // the statistics list each day's places under that day
        bill.findViewById<View>(R.id.voteCount).performClick()
        val days = dialogView(R.id.detailsVoteList) as RecyclerView
        waitFor("a row per day") { days.childCount == 2 && texts(days.getChildAt(1)).containsAll(listOf("DAY2", "灵隐寺")) }
        assertEquals(listOf("DAY1", "西湖", "楼外楼"), texts(days.getChildAt(0)).filter { it.startsWith("DAY") || it in listOf("西湖", "楼外楼", "灵隐寺") })

        val sample = openJourney("t1", 1)
        waitFor("the sample") { texts(sample).contains("宽窄巷子") }
        viewsWithId(sample.window.decorView, R.id.voteOkTex).first().performClick()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(texts(offer.window!!.decorView).contains("当前仅为展示状态，复制样例行程后方可编辑"))
        offer.findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        assertEquals(CopyJourneyActivity::class.java.name, shadowOf(sample).nextStartedActivity.component!!.className)
    }
}
