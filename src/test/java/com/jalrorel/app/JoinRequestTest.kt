/*
 * Two tests run the join-request flow on j1 after seeding its applies. The helpers open the
 * message center from home, open the requests screen from the center, and find a list row by its
 * text. The first test approves u2 and removes u9, then logs in as u2 to find the journey on home
 * and the approval notice, which is opened and then deleted. The second test opens two requests
 * screens on one request and shows that the second approval is refused, leaving members unchanged.
 */
package com.jalrorel.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.notification.NotificationActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterActivity
import com.jalrorel.app.ui.notification.messgae.together.NewTogetherActivity
import com.jalrorel.app.util.OkHttpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J35 and J34: the organiser approves one join request (J20 made them) and removes another from the message
 * center; the requester sees the journey on home, and the notice, which opens the journey and is then deleted.
 */
class JoinRequestTest : AppTest() {

    /**
     * Home is left only once its banner and red dot are up, so the center opens after home knows
     * of the pending requests. The center is built from the intent that home's click started.
     */
    private fun messageCenter(): MessageCenterActivity {
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        waitFor("home's banner and dot for the requests") {
            texts(home).any { it.startsWith("哇哦～你收到了") } && home.findViewById<View>(R.id.journey_user_head_point).visibility == View.VISIBLE
        }
        home.findViewById<View>(R.id.message_item_view).performClick()
        return Robolectric.buildActivity(MessageCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Each call clicks `xtxMenu` again and builds a new `NewTogetherActivity`, so two calls on one
     * center give two separate screens, as `approvingTwiceIsRefused` needs.
     */
    private fun requests(center: Activity): NewTogetherActivity {
        center.findViewById<View>(R.id.xtxMenu).performClick()
        return Robolectric.buildActivity(NewTogetherActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
    }

    /**
     * Only attached children are searched, and `first` throws `NoSuchElementException` when no row
     * shows the text.
     */
    private fun row(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    @Test
    fun organiserApprovesOneAndRemovesAnother() {
        api.users["u9"] = JsonParser.parseString("""{"userId":"u9","idNum":"100009","phone":"13800000009","nickName":"小周","headPortrait":""}""").asJsonObject
        // `JsonObject.add` replaces any existing applies, so j1 starts with exactly u2 and u9
        // pending.
        api.journey("j1").add("applies", JsonParser.parseString("""["u2","u9"]"""))
        loginAs("u1")
        val center = messageCenter()
        val count = center.findViewById<View>(R.id.xtxMenu).findViewById<TextView>(R.id.num_tv)
        // 2 is the size of the seeded applies.
        waitFor("the request count") { count.isShown && count.text.toString() == "2" }
        val screen = requests(center)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the requests") { texts(screen).containsAll(listOf("阿杰", "小周", "申请加入", "云南七日环线")) }

        row(list, "阿杰").findViewById<View>(R.id.btn_accept).performClick()
        dialogView(R.id.sure_tv).performClick()
        waitFor("the approval") { ShadowToast.getTextOfLatestToast() == "操作成功！" }
        assertTrue(texts(row(list, "阿杰")).contains("已同意"))
        assertTrue(api.journey("j1").getAsJsonArray("members").contains(JsonPrimitive("u2")))
        row(list, "小周").findViewById<View>(R.id.delete_ll).performClick()
        waitFor("the removal") { !texts(screen).contains("小周") }
        // Approval and removal both take entries out of applies: [u2, u9] loses u2 when approved
        // and u9 when removed, leaving 0.
        assertEquals(0, api.journey("j1").getAsJsonArray("applies").size())

        // The user switches mid-test, and `replaceToken` is called right after `loginAs`, before
        // any of u2's screens is built.
        loginAs("u2")
        OkHttpUtil.replaceToken()
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.show_journey_ll).performClick()
        waitFor("the journey on home") { texts(home).contains("云南七日环线") }
        home.findViewById<View>(R.id.message_item_view).performClick()
        val mine = Robolectric.buildActivity(MessageCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("the notice count") { texts(mine).contains("你有1条新通知，点击查看~") }
        mine.findViewById<View>(R.id.item_left).performClick()
        val notices = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        waitFor("the notice") { texts(notices).contains("加入申请已通过") }
        assertTrue(texts(notices).contains("你已成为同行者，行程 云南七日环线"))
        val noticeList = notices.findViewById<RecyclerView>(R.id.notification_recycler_view)
        // Tapping the notice starts `BillActivity` for j1 and also marks the notice read in the
        // api, which the wait below checks on u2's first notice.
        noticeList.getChildAt(0).performClick()
        val opened = shadowOf(notices).nextStartedActivity
        assertEquals(BillActivity::class.java.name, opened.component!!.className)
        assertEquals("j1", opened.getStringExtra("travelScheduleId"))
        waitFor("the notice read") { api.user("u2").getAsJsonArray("notices")[0].asJsonObject.get("read").asBoolean }

        // `delete_ll` sits on the same first row; deleting it empties u2's notices in the api.
        noticeList.getChildAt(0).findViewById<View>(R.id.delete_ll).performClick()
        waitFor("the notice deleted") { !texts(notices).contains("加入申请已通过") }
        assertEquals(0, api.user("u2").getAsJsonArray("notices").size())
    }

    @Test
    fun approvingTwiceIsRefused() {
        api.journey("j1").add("applies", JsonParser.parseString("""["u2"]"""))
        loginAs("u1")
        val center = messageCenter()
        val first = requests(center)
        // The second screen is opened before either screen acts, so it still shows the request as
        // pending after the first one approves it.
        val second = requests(center)
        waitFor("the request on both screens") { texts(first).contains("阿杰") && texts(second).contains("阿杰") }
        first.findViewById<View>(R.id.btn_accept).performClick()
        dialogView(R.id.sure_tv).performClick()
        waitFor("the approval") { ShadowToast.getTextOfLatestToast() == "操作成功！" }

        // The second approval still goes through the dialog, and the refusal toast comes back. The
        // second screen's row is not switched to 已同意.
        second.findViewById<View>(R.id.btn_accept).performClick()
        dialogView(R.id.sure_tv).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "该申请已处理，请勿重复操作" }
        assertFalse(texts(second).contains("已同意"))
        // u1 is already a member and u2 is added once, so members stays [u1, u2], with no
        // duplicate from the refused approval.
        assertEquals(listOf("u1", "u2"), api.journey("j1").getAsJsonArray("members").map { it.asString })
    }
}
