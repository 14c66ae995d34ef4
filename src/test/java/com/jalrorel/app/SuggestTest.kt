/*
 * Signs a user in by seeding the token table and preferences, then walks Settings into the
 * feedback page. The scene picker is a dialog fed by the server's list, so the test waits for the
 * view model's types before opening it and for four rows before reading them. An empty send is
 * checked through its toast. A filled send is checked on the server side, where exactly one
 * feedback with the chosen type's code and text must be kept.
 */
package com.jalrorel.app

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.setting.SettingActivity
import com.jalrorel.app.ui.setting.suggest.SuggestActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J44, feedback: Settings shows its rows; a signed-in user picks a scene from the server's list and sends feedback, which the server keeps; empty text is refused. */
class SuggestTest : AppTest() {

    @Test
    fun feedbackFromSettingsIsKept() {
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(texts(setting).containsAll(listOf("设置", "账号管理", "黑名单管理", "意见反馈", "清除缓存", "检查更新", "关于我们", "退出登录")))
        setting.findViewById<View>(R.id.suggest_item).performClick()
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        assertTrue(texts(suggest).containsAll(listOf("意见反馈", "吐槽场景", "提交")))
        // A non-null suggestTypeBean means the server's types have reached the view model.
        waitFor("the feedback types") { suggest.viewModel.suggestTypeBean.value != null }

        suggest.findViewById<View>(R.id.type_item_view).performClick()
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_suggest_type)
        waitFor("the listed types") { types.childCount == 4 }
        // Joins the texts of the four rows in order; this equals a list of four only if each row
        // holds exactly one text.
        assertEquals(listOf("账号相关", "行程相关", "相册相关", "其他"), (0 until 4).flatMap { texts(types.getChildAt(it)) })
        // Index 1 is 行程相关, which the server records as TRAVEL_SCHEDULE below.
        types.getChildAt(1).performClick()
        assertTrue(texts(suggest).contains("行程相关"))
        suggest.findViewById<View>(R.id.commit_tv).performClick()
        // No text typed yet, so the commit is refused with this toast.
        assertEquals("吐槽内容不能为空", ShadowToast.getTextOfLatestToast())

        suggest.findViewById<EditText>(R.id.suggest_et).setText("希望行程能导出成图片")
        suggest.findViewById<View>(R.id.commit_tv).performClick()
        // Finishing the page is taken as the sign that the send completed.
        waitFor("the feedback sent") { suggest.isFinishing }
        // single() also proves that the refused empty commit stored nothing.
        val kept = api.user("u1").getAsJsonArray("feedbacks").single().asJsonObject
        assertEquals("TRAVEL_SCHEDULE", kept["feedBackType"].asString)
        assertEquals("希望行程能导出成图片", kept["feedback"].asString)
    }
}
