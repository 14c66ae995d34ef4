/*
 * One test, as u2 on j1 with role 0, goes through the heart, the three share options and the
 * report flow, in that order. After each step it checks the screen, the api's records, the
 * clipboard or the last `ShareAction`. The pact flag is stored and `initOther` called before the
 * journey opens. The report is read from `JourneyApi.last`, not from the `api` object the other
 * checks use.
 */
package com.jalrorel.app

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.vondear.rxtool.RxSPTool
import localapi.JourneyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J19: a user favourites another user's journey and takes it back, shares it (WeChat, link, card with QR code) and reports it with a reason, which can't be sent without one. */
class JourneyFavouriteShareReportTest : AppTest() {

    @Test
    fun favouriteShareAndReport() {
        loginAs("u2")
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_PACT_DIALOG", true)
        MyApplication.INSTANCE.initOther()
        val bill = openJourney("j1", 0)
        waitFor("the journey") { texts(bill).contains("云南七日环线") }
        val count = bill.findViewById<TextView>(R.id.favoriteNum)
        // 12 is j1's seeded favourite count; the heart moves it to 13 and back.
        assertEquals("12", count.text.toString())

        bill.findViewById<View>(R.id.heartBtn).performClick()
        waitFor("the favourite") { count.text.toString() == "13" }
        assertTrue(api.user("u2").getAsJsonArray("favorites").contains(JsonPrimitive("j1")))
        bill.findViewById<View>(R.id.heartBtn).performClick()
        waitFor("the favourite taken back") { count.text.toString() == "12" }
        // The api's count is checked as well, so taking the favourite back must lower it there
        // too, not only on screen.
        assertEquals(12, api.journey("j1").get("favoriteCount").asInt)

        // The WeChat share's media url and the clipboard text must both equal this link.
        val link = api.url() + "/share/schedule/j1"
        bill.findViewById<View>(R.id.toolbarShare).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_wx_ll).performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform)
        assertEquals(link, ShareAction.last.media.url)
        bill.findViewById<View>(R.id.toolbarShare).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_url_ll).performClick()
        assertEquals(link, (bill.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.toString())
        // The storage grant comes before the card option, the only share here chosen after a
        // grant.
        shadowOf(bill.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        bill.findViewById<View>(R.id.toolbarShare).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_img_ll).performClick()
        assertTrue(bill.findViewById<com.jalrorel.app.ui.bill.map.ShareJourneyImgView>(R.id.mShareJourneyImgView).isShow())
        assertEquals("云南七日环线", bill.findViewById<TextView>(R.id.share_journey_title_tv).text.toString())
        assertNotNull(bill.findViewById<ImageView>(R.id.QRcodeImg).drawable)
        // Back is pressed once the card has been checked, before the More menu is opened.
        bill.onBackPressed()

        bill.findViewById<View>(R.id.toolbarMore).performClick()
        // Idling commits the `more` dialog fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val more = bill.supportFragmentManager.findFragmentByTag("more") as DialogFragment
        more.dialog!!.findViewById<View>(R.id.report).performClick()
        val reasons = ShadowDialog.getLatestDialog()
        // The confirm button is disabled until a reason is chosen.
        assertFalse(reasons.findViewById<View>(R.id.sure_tv).isEnabled)
        val rows = reasons.findViewById<RecyclerView>(R.id.selcet_item_rv)
        waitFor("the reasons") { rows.childCount == 5 }
        // Row 1 is the second of the five reasons; its text is what the report records as its
        // reason.
        rows.getChildAt(1).performClick()
        reasons.findViewById<View>(R.id.sure_tv).performClick()
        waitFor("the report") { ShadowToast.getTextOfLatestToast() == "举报成功" }
        val report = JourneyApi.last.reports.single()
        // Keys and expected values pair up in order: type 5, id j1, reason 广告信息或骚扰, userId u2.
        assertEquals(listOf("5", "j1", "广告信息或骚扰", "u2"), listOf("type", "id", "reason", "userId").map { report.get(it).asString })
    }
}
