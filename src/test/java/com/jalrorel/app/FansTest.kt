/*
 * Drives the follows, fans, blacklist and user-search screens in two Robolectric tests. Each test
 * checks what the screens show and what `api` then holds in its user records. Each screen is
 * reached by clicking a control on the previous activity, then building the next activity from the
 * intent that click started, so the steps must run in the order shown. The same `MyFansActivity`
 * class serves the follows list, the fans list and the blacklist, depending on which control
 * started it.
 */
package com.jalrorel.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.setting.SettingActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.ui.setting.userinfo.fans.MyFansActivity
import com.jalrorel.app.ui.setting.userinfo.fans.search.FanSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J39: block a user from their homepage and unblock them from the blacklist; follow back a fan; find users by nickname or id. */
class FansTest : AppTest() {

    @Test
    fun blockFromTheHomepageAndUnblockFromTheBlacklist() {
        loginAs("u1")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.myLikeLl).performClick()
        val follows = Robolectric.buildActivity(MyFansActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("my follows") { texts(follows).contains("阿杰") }
        // Row 0 is 阿杰, the only name the wait above looked for. Here the row itself is clicked to
        // open the homepage, unlike the blacklist and fans rows below, which are clicked on their
        // inner `mConstraintLayout`.
        follows.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).performClick()
        val page = Robolectric.buildActivity(PersonalHomepageActivity::class.java, shadowOf(follows).nextStartedActivity).setup().get()
        waitFor("阿杰's page") { texts(page).contains("阿杰") }
        page.findViewById<View>(R.id.more_iv).performClick()
        // Blocking takes two dialog taps: `la_hei_tv` in the more menu, then `sure_tv` to confirm.
        dialogView(R.id.la_hei_tv).performClick()
        dialogView(R.id.sure_tv).performClick()
        // Both records are in the condition because blocking changes u1's blacks and empties u2's
        // fans, and either assertion below could otherwise run before its change lands. The
        // assertions also show that 阿杰 is u2.
        waitFor("the block") { api.user("u1").has("blacks") && api.user("u2").get("fans").toString() == "[]" }
        assertEquals("[\"u2\"]", api.user("u1").get("blacks").toString())
        assertEquals("[]", api.user("u2").get("fans").toString())

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.hmdgl_ll).performClick()
        val blacklist = Robolectric.buildActivity(MyFansActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        waitFor("the blacklist") { texts(blacklist).contains("阿杰") }
        assertTrue(texts(blacklist).containsAll(listOf("黑名单管理", "解除")))
        // Unblocking starts from the row's `mConstraintLayout` and is confirmed with `sure_tv`.
        // The test waits on the success toast before it reads u1's blacks.
        blacklist.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).findViewById<View>(R.id.mConstraintLayout).performClick()
        dialogView(R.id.sure_tv).performClick()
        waitFor("the unblock") { ShadowToast.getTextOfLatestToast() == "移除黑名单成功！" }
        assertEquals("[]", api.user("u1").get("blacks").toString())
        // The row goes from the list that is already open, without the screen being rebuilt, and
        // the empty-list text takes its place.
        assertFalse(texts(blacklist).contains("阿杰"))
        assertTrue(texts(blacklist).contains("暂无黑名单～"))
    }

    @Test
    fun followBackAFanAndFindUsers() {
        // u9 is added with u2 already among its fans, and the next line adds u9 to u2's follows,
        // so both sides of this one-way follow agree before u9 logs in. u9 has no follows key yet.
        api.users["u9"] = JsonParser.parseString("""{"userId":"u9","idNum":"100009","phone":"13800000009","nickName":"小周","headPortrait":"","fans":["u2"]}""").asJsonObject
        api.user("u2").getAsJsonArray("follows").add("u9")
        loginAs("u9")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.myFansLl).performClick()
        val fans = Robolectric.buildActivity(MyFansActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("my fans") { texts(fans).contains("阿杰") }
        assertTrue(texts(fans).containsAll(listOf("我的粉丝", "回粉")))
        // The follow-back control is the row's `mConstraintLayout`. Afterwards the same row shows
        // 互关, and u9's follows hold only u2.
        fans.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0).findViewById<View>(R.id.mConstraintLayout).performClick()
        waitFor("the follow back") { texts(fans).contains("互关") }
        assertEquals("关注成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("[\"u2\"]", api.user("u9").get("follows").toString())

        // `home` is reused: a second click on the same activity starts the follows list.
        home.findViewById<View>(R.id.myLikeLl).performClick()
        val follows = Robolectric.buildActivity(MyFansActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("my follows") { texts(follows).containsAll(listOf("我的关注", "阿杰")) }
        follows.findViewById<View>(R.id.right_icon).performClick()
        val search = Robolectric.buildActivity(FanSearchActivity::class.java, shadowOf(follows).nextStartedActivity).setup().get()
        val field = search.findViewById<EditText>(R.id.searchEt)
        val list = search.findViewById<RecyclerView>(R.id.searchList)
        // an empty keyword is not sent
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // No request or result is expected, so there is no state to wait on, and the wait is given
        // a condition that holds at once.
        waitFor("a moment") { true }
        assertEquals(0, list.adapter!!.itemCount)
        // `takeIf` turns any other toast into null, so the 关注成功！ toast left by the follow back
        // still passes. Only a latest toast of 没有匹配结果 fails here.
        assertNull(ShadowToast.getTextOfLatestToast()?.takeIf { it == "没有匹配结果" })

        field.setText("小")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The keyword matches both 小林 and 小周, the latter being the logged-in u9 itself.
        waitFor("users by nickname") { texts(search).containsAll(listOf("小林", "小周")) }
        assertFalse(texts(search).contains("阿杰"))
        field.setText("100002")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("a user by id") { texts(search).contains("阿杰") }
        // `texts(list)` must be exactly one row: the id's match and the 互关 state left by the
        // follow back above.
        assertEquals(listOf("阿杰", "互关"), texts(list))
    }
}
