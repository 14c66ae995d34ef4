/*
 * Walks a new phone number through login. The agreement box must be ticked before the mobile
 * screen opens for a result, and the code api recorded for the phone is typed back. The mobile
 * screen must then store the token, phone and user id, log in to the IM SDK and finish with
 * RESULT_OK. Passing that result back to the login screen must start PersonalDetailsActivity with
 * type 0 and finish the login screen.
 */
package com.jalrorel.app

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.login.MobileLoginActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.tencent.imsdk.TIMManager
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J7: a new user logs in with the SMS code the server issued and goes on to fill in their details. */
class LoginTest : AppTest() {

    @Test
    fun newUserLogsInWithTheIssuedCode() {
        val phone = "13900001234"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.mobile_login_ll).performClick()
        // With the box unticked the click only shows a toast, so nothing has been started yet.
        assertEquals("您还未同意《服务协议》和《隐私协议》", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.check_login).isChecked = true
        login.findViewById<View>(R.id.mobile_login_ll).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        val mobile = Robolectric.buildActivity(MobileLoginActivity::class.java, started.intent).setup().get()

        mobile.findViewById<EditText>(R.id.login_mobile_et).setText(phone)
        mobile.findViewById<View>(R.id.send_code_tv).performClick()
        // Waits for both the stored code and the new-user toast, which shows the phone was not yet
        // registered.
        waitFor("the code") { api.codes[phone] != null && ShadowToast.getTextOfLatestToast() == "新用户，验证码已发送" }
        mobile.findViewById<EditText>(R.id.login_code_et).setText(api.codes[phone])
        mobile.findViewById<View>(R.id.login_btn_root).performClick()
        waitFor("the login") { mobile.isFinishing }

        val token = RxSPTool.getString(mobile, "SP_TOKEN")
        // The user id is whatever api maps the saved token to; the later checks compare against it
        // rather than a fixed id.
        val userId = api.tokens[token]!!
        assertEquals(phone, RxSPTool.getString(mobile, "SP_USER_PHONE"))
        assertEquals(userId, RxSPTool.getString(mobile, "SP_USER_ID"))
        assertEquals(userId, TIMManager.getInstance().loginUser)
        assertTrue(MyApplication.isLogin())
        assertEquals(Activity.RESULT_OK, shadowOf(mobile).resultCode)

        // The login screen moves on only once this result arrives.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(mobile).resultIntent)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PersonalDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("type", -1))
        assertTrue(login.isFinishing)
    }
}
