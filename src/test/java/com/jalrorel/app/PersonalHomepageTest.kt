/*
 * Checks the personal homepage from two sides. For another user, u9 opens u2's page from a
 * Discover row. The test checks the header text and counts, that only public and approved journeys
 * show, following, and the chat intent. After a follow, each screen is paused and resumed to make
 * it reload counts from the local API. For the member's own page, the test adds a cover through
 * the banner and its dialog; the banner must match the server's covers, both right away and after
 * a reload.
 */
package com.jalrorel.app

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J38: another user's homepage opened from Discover (head, counts, public journeys; follow, chat), and my own (a new cover). */
class PersonalHomepageTest : AppTest() {

    @Test
    fun followAUserFromDiscover() {
        // u9 is a fresh user with an empty head portrait, so the counts start at zero.
        api.users["u9"] = JsonParser.parseString("""{"userId":"u9","idNum":"100009","phone":"13800000009","nickName":"小周","headPortrait":""}""").asJsonObject
        loginAs("u9")
        val homeController = Robolectric.buildActivity(MyJourneyActivity::class.java).setup()
        val home = homeController.get()
        waitFor("the Discover list") { texts(home).contains("杭州周末") }
        val followCount = home.findViewById<TextView>(R.id.followCountTv)
        waitFor("my counts") { followCount.text.toString() == "0" }
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("杭州周末") }
        // The row's bottom image opens the journey owner's homepage, which here is u2.
        row.findViewById<View>(R.id.titleBottomImg).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("u2", opened.getStringExtra("userId"))

        val controller = Robolectric.buildActivity(PersonalHomepageActivity::class.java, opened).setup()
        val page = controller.get()
        val header = page.headerView
        waitFor("阿杰's page") { texts(page).contains("阿杰") && texts(page).contains("杭州周末") }
        // "私人出差" and "审核中" must not appear on another user's page.
        assertFalse(texts(page).contains("私人出差"))
        assertFalse(texts(page).contains("审核中"))
        // The summary counts only what this page shows: one journey, one city, two spots.
        assertEquals("Ta参与了 1 个行程，\n行程遍布 1 座城市，2 个景点", header.findViewById<TextView>(R.id.record_tv).text.toString())
        assertEquals("1", header.findViewById<TextView>(R.id.fans_tv).text.toString())
        assertTrue(texts(header).contains("与途ID 100002"))

        // After the follow, the button text changes and u9 is in u2's fans on the server.
        header.findViewById<View>(R.id.follow_tv).performClick()
        waitFor("the follow") { header.findViewById<TextView>(R.id.follow_tv).text.toString() == "已关注" }
        assertTrue(api.user("u2").getAsJsonArray("fans").contains(JsonParser.parseString("\"u9\"")))
        // The drawer's follow count refreshes only when the home screen resumes, so it is paused
        // and resumed.
        homeController.pause().resume()
        waitFor("my follow count in the drawer") { followCount.text.toString() == "1" }
        // The fans count goes from 1 to 2 only after the page reloads on resume.
        controller.pause().resume()
        waitFor("阿杰's fans count") { header.findViewById<TextView>(R.id.fans_tv).text.toString() == "2" }

        header.findViewById<View>(R.id.go2Chat).performClick()
        val chat = shadowOf(page).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat intent carries a serialized ChatInfo whose id is the page's user.
        assertEquals("u2", (chat.getSerializableExtra(ChatActivity.CHAT_INFO) as ChatInfo).id)
    }

    @Test
    fun myPageTakesANewCover() {
        loginAs("u1")
        val pictures = MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // A 64-byte file is placed in Pictures before the cover is added.
        File(pictures, "beach.jpg").writeBytes(ByteArray(64) { it.toByte() })
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.go2userInfo).performClick()
        val opened = shadowOf(home).nextStartedActivity
        // No "userId" extra opens the member's own page.
        assertNull(opened.getStringExtra("userId"))

        val controller = Robolectric.buildActivity(PersonalHomepageActivity::class.java, opened).setup()
        val page = controller.get()
        waitFor("my page") { texts(page).contains("小林") && texts(page).contains("云南七日环线") }
        assertTrue(texts(page).contains("杭州周末"))
        assertTrue(texts(page.headerView).contains("编辑资料"))

        // A ViewPager2's first child is its internal RecyclerView, whose children are the banner
        // pages.
        val banners = page.findViewById<ViewPager2>(R.id.mViewPager2).getChildAt(0) as RecyclerView
        banners.getChildAt(0).performClick()
        dialogView(R.id.add_phone_rl).performClick()
        // Waits until the server has covers and the banner shows the same URLs, in the same order.
        waitFor("the uploaded cover") { api.user("u1").has("covers") && page.bannerAdapter.data.map { it.url } == api.user("u1").getAsJsonArray("covers").map { it.asString } }
        val cover = api.user("u1").getAsJsonArray("covers").single().asString
        assertTrue(api.obs.objects.containsKey("yutu/$cover"))
        controller.pause().resume()
        // After a reload, the banner's data comes from the server and holds exactly the one cover.
        waitFor("the covers from the server") { page.bannerAdapter.data.map { it.url } == listOf(cover) }
    }
}
