/*
 * Exercises the IM chat screens with two users, u1 and u2, switched within one test by logging
 * each in to both the app and the IM SDK. The helpers reach each screen the way the app does.
 * Opening u2's homepage leads to ChatActivity, and home's message item leads to
 * MessageCenterActivity; each screen is rebuilt from the intent the previous activity started.
 * send types into the chat layout's input and clicks its send button. The tests cover a message
 * with a report, a reply from the other side, a restart with only a saved login, and a block
 * stored on the server.
 */
package com.jalrorel.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.launch.LaunchActivity
import com.jalrorel.app.ui.notification.messgae.MessageCenterActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.util.OkHttpUtil
import com.vondear.rxtool.RxSPTool
import java.util.concurrent.TimeUnit
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import localapi.AccountApi
import localapi.JourneyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** J37: 小林 writes to 阿杰 from 阿杰's homepage and reports him; 阿杰 finds the chat in his message center and answers; a user who blocked you can't be written to; after a restart with a saved login, home logs in to IM again. */
class ChatTest : AppTest() {

    /** Logged in as the login screen leaves it: the app's token and the IM login with the user's nickname. */
    private fun imLogin(userId: String) {
        // replaceToken runs after loginAs, so it sees the new user's stored login before the IM
        // login begins with a signature from AccountApi.userSig.
        loginAs(userId)
        OkHttpUtil.replaceToken()
        TUIKit.login(userId, AccountApi.userSig(userId), object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {}
            // IM failures become an AssertionError, so a broken login fails the test here instead
            // of later at a missing message.
            override fun onError(module: String?, errCode: Int, errMsg: String?) = throw AssertionError(errMsg)
        })
        // The nickname is copied from the server's user record into the IM profile as
        // Tag_Profile_IM_Nick. The message center checks later look for that nickname next to the
        // message.
        TIMFriendshipManager.getInstance().modifySelfProfile(hashMapOf<String, Any>("Tag_Profile_IM_Nick" to api.user(userId).get("nickName").asString), object : TIMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        })
    }

    /** The chat that 阿杰's homepage opens. */
    private fun chatFromHomepage(): ChatActivity {
        // The bare Activity only serves as a caller for the static jump helper; the intent it
        // started is then replayed into a real PersonalHomepageActivity.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PersonalHomepageActivity.jump2PersonalHomepageActivity(caller, "u2")
        val page = Robolectric.buildActivity(PersonalHomepageActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor("阿杰's page") { texts(page).contains("阿杰") }
        page.headerView.findViewById<View>(R.id.go2Chat).performClick()
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    private fun send(chat: ChatActivity, text: String) {
        val input = chat.findViewById<ChatLayout>(R.id.mChatLayout).inputLayout
        input.inputText.setText(text)
        // All views without an id under the input layout are searched for the one Button labelled
        // 发送; single fails if there are none or more than one.
        viewsWithId(input, View.NO_ID).filterIsInstance<Button>().single { it.text == "发送" }.performClick()
    }

    private fun messageCenter(): MessageCenterActivity {
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.message_item_view).performClick()
        return Robolectric.buildActivity(MessageCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test
    fun twoUsersChatAndOneReports() {
        imLogin("u1")
        val chat = chatFromHomepage()
        assertTrue(texts(chat).contains("阿杰"))
        send(chat, "明天西湖见")
        waitFor("my message") { texts(chat).contains("明天西湖见") }

        // The report menu is reached through the title bar's last child, taken by position rather
        // than by id.
        chat.findViewById<ChatLayout>(R.id.mChatLayout).titleBar.let { it.getChildAt(it.childCount - 1) }.performClick()
        dialogView(R.id.ju_bao_tv).performClick()
        val reasons = ShadowDialog.getLatestDialog()
        val rows = reasons.findViewById<RecyclerView>(R.id.selcet_item_rv)
        // Five reasons must be listed. Index 3 is the fourth, and the stored report must then read
        // type 6, target u2, reason 人身攻击 and reporter u1.
        waitFor("the reasons") { rows.childCount == 5 }
        rows.getChildAt(3).performClick()
        reasons.findViewById<View>(R.id.sure_tv).performClick()
        waitFor("the report") { ShadowToast.getTextOfLatestToast() == "举报成功！" }
        val report = JourneyApi.last.reports.single()
        assertEquals(listOf("6", "u2", "人身攻击", "u1"), listOf("type", "id", "reason", "userId").map { report.get(it).asString })
        assertTrue(texts(messageCenter()).containsAll(listOf("阿杰", "明天西湖见")))

        // Switching to u2 in the same process replaces both the app token and the IM login, so the
        // message center is now seen from u2's side.
        imLogin("u2")
        val center = messageCenter()
        assertTrue(texts(center).containsAll(listOf("小林", "明天西湖见")))
        // Every permission listed in the activity's mPermissions is granted before a conversation
        // row is clicked.
        shadowOf(center.application).grantPermissions(*center.mPermissions)
        val list = center.findViewById<ConversationLayout>(R.id.mConversationLayout).conversationList
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val opened = shadowOf(center).nextStartedActivity
        assertEquals("u1", (opened.getSerializableExtra(ChatActivity.CHAT_INFO) as ChatInfo).id)
        val reply = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        assertTrue(texts(reply).contains("明天西湖见"))
        send(reply, "好的")
        waitFor("the answer") { texts(reply).contains("好的") }
        assertTrue(texts(messageCenter()).containsAll(listOf("小林", "好的")))
    }

    @Test
    fun savedLoginChatsAfterARestart() {
        // A new process: the login is saved, the IM SDK has nobody logged in.
        TIMManager.getInstance().logout(object : TIMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        // The saved login is written after the IM logout, so launch sees a logged-in app user with
        // no IM session. SP_IS_SHOW_GUIDE is preset to true before LaunchActivity is built.
        loginAs("u1")
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_IS_SHOW_GUIDE", true)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Advancing the main looper by one second lets launch's delayed start happen before
        // nextStartedActivity is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Robolectric.buildActivity(MyJourneyActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
        // The chat is opened only once the IM SDK reports u1 as its logged-in user.
        waitFor("the IM login") { TIMManager.getInstance().loginUser == "u1" }
        val chat = chatFromHomepage()
        send(chat, "明天西湖见")
        waitFor("my message") { texts(chat).contains("明天西湖见") }
        assertTrue(texts(messageCenter()).containsAll(listOf("阿杰", "明天西湖见")))
    }

    @Test
    fun blockedUserCannotBeWritten() {
        // A blacks array holding u1 is added to u2's server record. u1 opening u2's chat should
        // then bring the refusal dialog, whose OK button must finish the chat.
        api.user("u2").add("blacks", JsonParser.parseString("""["u1"]"""))
        imLogin("u1")
        val chat = chatFromHomepage()
        // Looks through all shown dialogs for one still showing with the refusal text, rather than
        // relying on which dialog came last.
        waitFor("the refusal") { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains("抱歉，由于对方设置，你无法私信") } }
        dialogView(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        assertTrue(chat.isFinishing)
    }
}
