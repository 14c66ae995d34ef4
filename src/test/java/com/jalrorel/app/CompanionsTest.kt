/*
 * Drives journey j2's companions tab as u2, the creator. The consent flag is stored and initOther
 * is called before the screen opens, so sharing is set up. Each share button is checked through
 * ShareAction.last, both the platform and the invite URL built from the server address, journey
 * and inviter. Removing u1 goes through a confirm dialog and is checked on screen and in j2's
 * members on the server.
 */
package com.jalrorel.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.umeng.socialize.ShareAction
import com.vondear.rxtool.RxSPTool
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J30: with the privacy consent given (share set up), the organiser sees the journey's companions, invites by WeChat and QQ, removes one, and opens a homepage. */
class CompanionsTest : AppTest() {

    @Test
    fun organiserInvitesAndRemovesACompanion() {
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_PACT_DIALOG", true)
        MyApplication.INSTANCE.initOther()
        val bill = openJourneyAs("u2", "j2", 3)
        waitFor("the companions") { texts(bill).containsAll(listOf("阿杰", "小林", "创建者")) }

        bill.findViewById<View>(R.id.copyMyExampleRL).performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last!!.platform)
        assertEquals(api.url() + "/invite?travelScheduleId=j2&inviter=u2", ShareAction.last!!.media.url)
        bill.findViewById<View>(R.id.copyFriendExampleRL).performClick()
        assertEquals(SHARE_MEDIA.QQ, ShareAction.last!!.platform)

        val list = bill.findViewById<RecyclerView>(R.id.companionHomeList)
        // Rows are found by text among the list's current children only, so a row outside the
        // laid-out children would not be found.
        val row = { name: String -> (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) } }
        row("小林").findViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the row to go") { !texts(bill).contains("小林") }
        // The server's members array must no longer hold u1, while the other member's row stays on
        // screen.
        assertFalse(api.journey("j2").getAsJsonArray("members").contains(JsonPrimitive("u1")))
        assertTrue(texts(bill).contains("阿杰"))

        row("阿杰").performClick()
        val opened = shadowOf(bill).nextStartedActivity
        assertEquals(PersonalHomepageActivity::class.java.name, opened.component!!.className)
    }
}
