/*
 * Covers the journey's moments feed as u1 sees it, and the deletion of a moment by its author u2.
 * The moments are seeded as one JsonArray handed to the local API. The tests read that same array
 * back to see what the app changed on the server, and edit it to fake server-side changes. Rows
 * are found in a nested layout: the outer list's children each hold an inner RecyclerView, and the
 * moment views are that inner list's children. Returning from the details screen with its result
 * makes the host reload the feed, and the count label follows.
 */
package com.jalrorel.app

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.BillDynamicFragment
import com.jalrorel.app.ui.bill.fragment.dynamic.details.DynamicDetailsActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The moments tab's own view among BillActivity's tabs. */
fun BillActivity.momentsTab(): View = supportFragmentManager.fragments.first { it is BillDynamicFragment }.requireView()

/** J22: a member reads the journey's moments, likes one, opens its author and its details; the details' result reloads the feed, emptied once its last moment is deleted. */
class MomentsFeedTest : AppTest() {

    @Test
    fun memberReadsLikesAndOpensMoments() {
        api.tokens["t-u1"] = "u1"
        mapOf("SP_TOKEN" to "t-u1", "SP_USER_ID" to "u1", "SP_USER_PHONE" to "13800000001", "SP_USER_NICK_NAME" to "小林")
            .forEach { (k, v) -> RxSPTool.putString(MyApplication.INSTANCE, k, v) }
        // The two createTime values are 1000 ms apart, so m1 is the newer moment.
        val now = System.currentTimeMillis()
        val moments = JsonParser.parseString("""[
            {"id": "m1", "userId": "u2", "scheduleId": "j2", "content": "断桥残雪", "createTime": "$now", "images": [{"picUrl": "wan-ya/1.jpg", "ratio": 1.0}], "favorites": [], "comments": []},
            {"id": "m2", "userId": "u2", "scheduleId": "j2", "content": "龙井问茶", "createTime": "${now - 1000}", "images": [{"picUrl": "wan-ya/2.jpg", "ratio": 0.75}], "favorites": [], "comments": []}]""")
        // The same JsonArray object is stored in the journey, so later reads of `moments` see the
        // server's changes.
        api.journey("j2").add("moments", moments)

        val host = openJourneyAs("u1", "j2", 1)
        waitFor("the feed") { texts(host).containsAll(listOf("断桥残雪", "龙井问茶")) }
        // "·2条" is the feed's count label for two moments.
        assertTrue(texts(host).contains("·2条"))
        // The row is looked up again on each call, not kept, since list rows can be rebound after
        // a reload.
        val row = { text: String ->
            val outer = host.momentsTab().findViewById<RecyclerView>(R.id.recyclerView)
            (0 until outer.childCount).mapNotNull { outer.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }
                .flatMap { inner -> (0 until inner.childCount).map { inner.getChildAt(it) } }.first { texts(it).contains(text) }
        }

        row("断桥残雪").findViewById<View>(R.id.itemFavorite).performClick()
        // The like is checked in the shared server array, where u1's id is appended to m1's
        // favorites.
        waitFor("the like") { moments.asJsonArray[0].asJsonObject.getAsJsonArray("favorites").size() == 1 }
        assertEquals("u1", moments.asJsonArray[0].asJsonObject.getAsJsonArray("favorites")[0].asString)
        waitFor("the liked icon") {
            // The icon is compared by the resource it was created from, so the row must be redrawn
            // after the like.
            shadowOf(row("断桥残雪").findViewById<ImageView>(R.id.itemFavorite).drawable).createdFromResId == R.mipmap.dynamic_awesome
        }

        // Tapping the author's name opens their homepage, passing the author's id as "userId".
        row("龙井问茶").findViewById<View>(R.id.itemName).performClick()
        val homepage = shadowOf(host).nextStartedActivity
        assertEquals(PersonalHomepageActivity::class.java.name, homepage.component!!.className)
        assertEquals("u2", homepage.getStringExtra("userId"))

        row("龙井问茶").performClick()
        val details = shadowOf(host).nextStartedActivityForResult
        assertEquals(DynamicDetailsActivity::class.java.name, details.intent.component!!.className)
        assertEquals("m2", details.intent.getStringExtra("momentsId"))
        // m2 is removed from the server data before the result arrives, as if the details screen
        // had deleted it.
        moments.asJsonArray.remove(1)
        // The result code DynamicDetailsActivity.CODE makes the host reload the feed, which now
        // has only m1.
        shadowOf(host).receiveResult(details.intent, DynamicDetailsActivity.CODE, null)
        waitFor("the feed without the deleted moment") { !texts(host).contains("龙井问茶") }
        assertTrue(texts(host).contains("断桥残雪"))
        assertTrue(texts(host).contains("·1条"))
    }

    @Test
    fun deletingTheLastMomentEmptiesTheFeed() {
        val moments = JsonParser.parseString("""[{"id": "m1", "userId": "u2", "scheduleId": "j2", "content": "断桥残雪", "createTime": "${System.currentTimeMillis()}",
            "images": [{"picUrl": "wan-ya/1.jpg", "ratio": 1.0}], "favorites": [], "comments": []}]""").asJsonArray
        api.journey("j2").add("moments", moments)
        // The user is u2, the author of m1, so the details' "more" sheet offers delete.
        val host = openJourneyAs("u2", "j2", 1)
        waitFor("the feed") { texts(host).contains("断桥残雪") }
        val outer = host.momentsTab().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until outer.childCount).mapNotNull { outer.getChildAt(it).findViewById<RecyclerView>(R.id.recyclerView) }.single().getChildAt(0).performClick()

        val started = shadowOf(host).nextStartedActivityForResult
        val details = Robolectric.buildActivity(DynamicDetailsActivity::class.java, started.intent).setup().get()
        waitFor("the moment") { texts(details).contains("断桥残雪") }
        details.findViewById<View>(R.id.toolbarMore).performClick()
        // The sheet is a DialogFragment tagged "more"; its dialog is created asynchronously, so
        // its being shown is awaited before its delete button is used.
        waitFor("the more sheet") { (details.supportFragmentManager.findFragmentByTag("more") as DialogFragment?)?.dialog?.isShowing == true }
        (details.supportFragmentManager.findFragmentByTag("more") as DialogFragment).dialog!!.findViewById<View>(R.id.delete).performClick()
        // The confirm dialog's OK performs the deletion.
        dialogView(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the deletion") { details.isFinishing }
        // The deletion reached the server, which emptied the shared array.
        assertEquals(0, moments.size())

        // The details' own result code is forwarded so the host reloads, now to "·0条".
        shadowOf(host).receiveResult(started.intent, shadowOf(details).resultCode, null)
        waitFor("the empty feed") { !texts(host).contains("断桥残雪") }
        assertTrue(texts(host).contains("·0条"))
    }
}
