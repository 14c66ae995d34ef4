/*
 * Edits the logged-in user's profile from the drawer's details screen. The test changes the
 * nickname, where a space is refused, then sex, region and head, and checks each on the local API.
 * It also checks the IM profile for the nickname and head. Each edit is awaited on the server
 * before the next begins, since the later checks read the same user object. At the end, the
 * drawer, the homepage and a freshly built details screen must all show the new values from the
 * server.
 */
package com.jalrorel.app

import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.ui.setting.personalDetails.ed.EdNickNameActivity
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J41: from the drawer, the user changes head, nickname (a space is refused) and sex; the server keeps them, IM and the drawer follow. */
class ProfileTest : AppTest() {

    @Test
    fun profileChangesAreStoredAndShown() {
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        // IM is logged in as u1 with empty callbacks, so IM profile queries below can be made for
        // u1.
        TIMManager.getInstance().autoLogin("u1", object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {}
            override fun onSuccess() {}
        })
        val homeController = Robolectric.buildActivity(MyJourneyActivity::class.java).setup()
        val home = homeController.get()
        home.findViewById<View>(R.id.head_view).performClick()
        val details = Robolectric.buildActivity(PersonalDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val nick = details.findViewById<ItemLineView>(R.id.nick_name_item_view)
        // The nickname row fills in only after the profile loads.
        waitFor("the profile") { nick.rightTv.text == "小林" }
        assertTrue(texts(details).containsAll(listOf("个人信息", "头像", "昵称", "性别", "现居地", "职业")))

        nick.performClick()
        val edit = shadowOf(details).nextStartedActivityForResult
        val ed = Robolectric.buildActivity(EdNickNameActivity::class.java, edit.intent).setup().get()
        assertTrue(texts(ed).containsAll(listOf("修改昵称", "小林")))
        ed.findViewById<EditText>(R.id.ed_edit_text).setText("林 小鹿")
        ed.findViewById<View>(R.id.right_tv).performClick()
        // The space is refused at once by a toast, and the screen stays open.
        assertEquals("文字不可包含空格，请修改", ShadowToast.getTextOfLatestToast())
        assertFalse(ed.isFinishing)
        ed.findViewById<EditText>(R.id.ed_edit_text).setText("林小鹿")
        ed.findViewById<View>(R.id.right_tv).performClick()
        waitFor("the nickname") { ed.isFinishing }
        // The new nickname reaches both the server and the IM profile before the screen finishes.
        assertEquals("林小鹿", api.user("u1").get("nickName").asString)
        assertEquals("林小鹿", TIMFriendshipManager.getInstance().queryUserProfile("u1").nickName)
        // The edit screen's result is delivered by hand, since it was built apart from details.
        shadowOf(details).receiveResult(edit.intent, Activity.RESULT_OK, null)
        waitFor("the new nickname") { nick.rightTv.text == "林小鹿" }

        details.findViewById<View>(R.id.sex_item_view).performClick()
        // Choosing male in the dialog sends "MALE" to the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.male_rl).performClick()
        waitFor("the sex") { api.user("u1").has("sex") }
        assertEquals("MALE", api.user("u1").get("sex").asString)

        details.findViewById<View>(R.id.location_item_view).performClick()
        waitFor("the region picker") { texts(details).contains("完成") }
        // Flattens the view tree, depth first and parent before children.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The picker's field starts at the current region, "浙江 杭州"; setting "云南 大理" there picks
        // the new one.
        views(details.window.decorView).filterIsInstance<EditText>().first { it.text.toString() == "浙江 杭州" }.setText("云南 大理")
        views(details.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "完成" }.performClick()
        waitFor("the region") { api.user("u1").has("cityId") }
        // The server stores the region as a city id, which the final check shows as "云南·大理".
        assertEquals("c22", api.user("u1").get("cityId").asString)

        // A small file is put in the app's Pictures folder before the head row is tapped.
        File(details.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.jpg").writeBytes(byteArrayOf(1, 2, 3))
        details.findViewById<View>(R.id.head_img_rl).performClick()
        waitFor("the head") { api.user("u1").get("headPortrait").asString.isNotEmpty() }
        val head = api.user("u1").get("headPortrait").asString
        // Object keys carry a prefix before '/', and the head URL ends with the rest of one such
        // key.
        assertTrue(api.obs.objects.keys.any { head.endsWith(it.substringAfter('/')) })
        // The head reaches preferences only after the profile reloads.
        waitFor("the reloaded profile") { RxSPTool.getString(home, "SP_USER_HEAD") == head }
        assertEquals(head, TIMFriendshipManager.getInstance().queryUserProfile("u1").faceUrl)
        // The drawer's name refreshes only on resume.
        homeController.pause().resume()
        assertEquals("林小鹿", home.findViewById<TextView>(R.id.login_tv).text.toString())
        home.findViewById<View>(R.id.go2userInfo).performClick()
        val page = Robolectric.buildActivity(PersonalHomepageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("my homepage") { texts(page).contains("林小鹿") }
        // A new details screen from the same intent shows what the server now holds; MALE appears
        // as "男".
        val reload = Robolectric.buildActivity(PersonalDetailsActivity::class.java, details.intent).setup().get()
        waitFor("the reload") { reload.findViewById<ItemLineView>(R.id.sex_item_view).rightTv.text == "男" }
        assertEquals("云南·大理", reload.findViewById<ItemLineView>(R.id.location_item_view).rightTv.text.toString())
    }
}
