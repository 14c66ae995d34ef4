/*
 * Checks two refusals on the mobile login screen. A seven-digit phone number gets a toast and no
 * code is issued. A valid number typed with a code other than the issued one gets a toast, while
 * the screen stays open and the app stays logged out.
 */
package com.jalrorel.app

import android.view.View
import android.widget.EditText
import com.jalrorel.app.ui.login.MobileLoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** J7's refusals: a too-short phone number and a wrong code, each with the server's message. */
class LoginRefusedTest : AppTest() {

    @Test
    fun shortPhoneAndWrongCodeAreRefused() {
        val mobile = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        val phoneEt = mobile.findViewById<EditText>(R.id.login_mobile_et)
        phoneEt.setText("1380000")
        mobile.findViewById<View>(R.id.send_code_tv).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        // An empty codes map shows the short number was stopped before any code was issued.
        assertTrue(api.codes.isEmpty())

        phoneEt.setText("13800000001")
        mobile.findViewById<View>(R.id.send_code_tv).performClick()
        waitFor("the code") { api.codes["13800000001"] != null }
        // Picks whichever of 0000 and 1111 differs from the issued code, so the code typed is
        // wrong whatever api issued.
        val wrong = if (api.codes["13800000001"] == "0000") "1111" else "0000"
        mobile.findViewById<EditText>(R.id.login_code_et).setText(wrong)
        mobile.findViewById<View>(R.id.login_btn_root).performClick()
        waitFor("the wrong-code message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(mobile.isFinishing)
        assertFalse(MyApplication.isLogin())
    }
}
