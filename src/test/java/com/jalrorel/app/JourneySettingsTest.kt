/*
 * Drives the More tab of journey j2 as its organiser through a fixed chain of edits: name, budget,
 * message, cover and voting. Each edit is checked on the screen, against api's journey record, or
 * both, and at the end the change log must list them all. The edit helper handles the round trip
 * for screens started for a result. It takes the pending intent, builds that screen, lets the step
 * change it, waits for it to finish and passes its result code and intent back to the
 * BillActivity. The steps must run in this order, because the final log check expects an entry
 * from each earlier step.
 */
package com.jalrorel.app

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.fragment.more.budget.BudgetActivity
import com.jalrorel.app.ui.bill.fragment.more.message.MoreMessageActivity
import com.jalrorel.app.ui.bill.fragment.more.privacy.BillPrivacyActivity
import com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord.ModifyRecordActivity
import com.jalrorel.app.ui.setting.personalDetails.ed.EdNickNameActivity
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J32: the More tab's rows change the journey on the stand-in, the change log lists those edits (an empty name sends nothing). */
class JourneySettingsTest : AppTest() {

    /** Opens the screen the More tab started for a result, and hands its result back to the tab. */
    private fun <T : Activity> BillActivity.edit(type: Class<T>, change: (T) -> Unit) {
        // Robolectric removes the intent from its queue when it is read, so each edit call must
        // follow exactly one click that started a screen for a result.
        val started = shadowOf(this).nextStartedActivityForResult
        // Fails at once if the click started a different screen than the step expects, rather than
        // building the wrong activity.
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        change(screen)
        waitFor("${type.simpleName} to finish") { screen.isFinishing }
        // Without this the tab never receives the screen's result, so the checks after each edit
        // would not see the tab as that result left it.
        shadowOf(this).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun organiserEditsTheJourneyAndReadsTheLog() {
        // Voting starts closed so that the privacy switch later turns it to OPEN and the log can
        // show that entry.
        api.journey("j2")!!.addProperty("voteAble", "CLOSE")
        val bill = openJourneyAs("u2", "j2", 4)
        waitFor("the More tab") { texts(bill).containsAll(listOf("杭州周末", "CNY1500.00")) }

        bill.findViewById<View>(R.id.name).performClick()
        bill.edit(EdNickNameActivity::class.java) {
            val name = it.findViewById<EditText>(R.id.ed_edit_text)
            assertEquals("行程名称", it.findViewById<TextView>(R.id.title_tv).text)
            // A blank name must be refused: the screen stays open, so only the second submit, with
            // a real name, finishes it.
            name.setText("  ")
            it.findViewById<View>(R.id.right_tv).performClick()
            assertFalse(it.isFinishing)
            name.setText("西湖骑行")
            it.findViewById<View>(R.id.right_tv).performClick()
        }
        assertEquals("西湖骑行", bill.findViewById<TextView>(R.id.name).text)
        // The new name must reach api's journey record as travelName, not only the label.
        assertEquals("西湖骑行", api.journey("j2").get("travelName").asString)

        bill.findViewById<View>(R.id.budget).performClick()
        bill.edit(BudgetActivity::class.java) {
            it.findViewById<EditText>(R.id.amount).setText("2600")
            it.findViewById<View>(R.id.submit).performClick()
        }
        // The entered 2600 comes back on the tab formatted as CNY2600.00.
        assertEquals("CNY2600.00", bill.findViewById<TextView>(R.id.budget).text)

        bill.findViewById<View>(R.id.message).performClick()
        bill.edit(MoreMessageActivity::class.java) {
            it.findViewById<EditText>(R.id.msg).setText("一起看日出")
            it.findViewById<View>(R.id.submit).performClick()
        }
        assertEquals("一起看日出", api.journey("j2").get("wishes").asString)

        // Puts a small cover.jpg in the app's pictures folder before the cover dialog is
        // confirmed, so the upload checked next has a file to send.
        File(bill.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cover.jpg").writeBytes(byteArrayOf(1, 2, 3))
        bill.findViewById<View>(R.id.titlePager).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmChange).performClick()
        // The journey's img becomes a key starting with wan-ya/, and the stored object sits under
        // that same key with a yutu/ prefix.
        waitFor("the cover upload") { api.journey("j2").get("img").asString.startsWith("wan-ya/") }
        assertTrue(api.obs.objects.containsKey("yutu/" + api.journey("j2").get("img").asString))

        bill.findViewById<View>(R.id.privacy).performClick()
        // Privacy is only started, never finished, so no result is passed back; its switch and its
        // log link are used while it is still open.
        val privacyStarted = shadowOf(bill).nextStartedActivityForResult
        val privacy = Robolectric.buildActivity(BillPrivacyActivity::class.java, privacyStarted.intent).setup().get()
        assertTrue(texts(privacy).containsAll(listOf("修改权限", "同行者和我都能改", "公开设置", "投票")))
        privacy.findViewById<SwitchButton>(R.id.voteChange).performClick()
        waitFor("voting on") { api.journey("j2").get("voteAble")?.asString == "OPEN" }
        privacy.findViewById<View>(R.id.changeRecord).performClick()
        val record = Robolectric.buildActivity(ModifyRecordActivity::class.java, shadowOf(privacy).nextStartedActivity).setup().get()
        // Each earlier step must leave its own entry here; containsAll checks that each one is
        // present, not the order they appear in.
        waitFor("the change log") { texts(record).containsAll(listOf("开启了投票", "编辑了行程封面", "编辑了旅行寄语：一起看日出", "编辑了预算：CNY 2600", "编辑了行程名称：西湖骑行")) }
    }
}
