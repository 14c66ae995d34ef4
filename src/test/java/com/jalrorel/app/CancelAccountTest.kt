/*
 * Drives account cancellation from start to finish on Robolectric. A logged-in user opens account
 * details with type 1, then passes the first warning, the identity screen and the final warning,
 * and ends back on home. The identity step is first given a code built to differ from the issued
 * one, then the issued one, so both refusal and acceptance are covered. Afterwards the server
 * records, the stored token and the login flag are checked. The home controller built at the start
 * then receives the returned intent.
 */
package com.jalrorel.app

import android.view.View
import android.widget.EditText
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.logout.LogoutActivity
import com.jalrorel.app.ui.logout.identity.IdentityConfirmActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J43, cancel: a wrong code is refused; with the right one the server forgets the user and home says so, as a guest. */
class CancelAccountTest : AppTest() {

    @Test
    fun cancelTheAccount() {
        val phone = "13800000001"
        // Registering t-u1 in api.tokens makes the server side map it to u1, and the same token is
        // then saved where the app reads it, so requests go out as u1.
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", phone)
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup()
        val account = Robolectric.buildActivity(PersonalDetailsActivity::class.java,
            android.content.Intent(home.get(), PersonalDetailsActivity::class.java).putExtra("type", 1)).setup().get()
        account.findViewById<View>(R.id.logout_btn).performClick()
        val warning = Robolectric.buildActivity(LogoutActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        assertTrue(texts(warning).containsAll(listOf("注销账号后，你的数据将无法找回", "取消", "确认注销")))
        warning.findViewById<View>(R.id.logout_warning_yes).performClick()
        val identity = Robolectric.buildActivity(IdentityConfirmActivity::class.java, shadowOf(warning).nextStartedActivity).setup().get()
        assertTrue(texts(identity).contains(phone))

        identity.findViewById<View>(R.id.verifyBtn).performClick()
        waitFor("the code") { api.codes[phone] != null }
        val code = api.codes[phone]!!
        // The wrong code is chosen so it can never match: an issued 0000 gets 1111 typed, any
        // other code gets 0000.
        identity.findViewById<EditText>(R.id.verify).setText(if (code == "0000") "1111" else "0000")
        identity.findViewById<View>(R.id.next).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(identity.isFinishing)
        identity.findViewById<EditText>(R.id.verify).setText(code)
        identity.findViewById<View>(R.id.next).performClick()
        waitFor("the last warning") { identity.isFinishing }

        val last = Robolectric.buildActivity(LogoutActivity::class.java, shadowOf(identity).nextStartedActivity).setup().get()
        assertTrue(texts(last).contains("确定要离开吗？"))
        last.findViewById<View>(R.id.logout_warning_yes).performClick()
        waitFor("home") { shadowOf(last).peekNextStartedActivity() != null }
        val back = shadowOf(last).nextStartedActivity
        assertEquals(MyJourneyActivity::class.java.name, back.component!!.className)
        assertNull(api.user("u1"))
        assertNull(api.findByPhone(phone))
        // After cancelling, the app still holds a token, and the server maps it to an id starting
        // with g, a guest session rather than no session at all.
        assertTrue(api.tokens[RxSPTool.getString(last, "SP_TOKEN")]!!.startsWith("g"))
        assertFalse(MyApplication.isLogin())

        // The returned intent goes to the home built at the start through newIntent, and the
        // latest dialog must then carry the success text.
        home.newIntent(back)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("注销申请成功"))
    }
}
