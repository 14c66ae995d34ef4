/*
 * Drives social login through system properties read as the auth results: QQ is set to
 * not-installed, and WeChat returns an openid and a nickname. The login page must refuse QQ with a
 * toast. For WeChat, it must start the phone-binding page for a result with type WX, and the test
 * fills that page with the code that api recorded for the phone. After binding, the stored token,
 * nickname, IM login and login state are checked against the created user. The login page's result
 * handling is then replayed by hand to reach personal details.
 */
package com.jalrorel.app

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.personalDetails.changePhone.BindNewPhoneActivity
import com.tencent.imsdk.TIMManager
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J8: QQ is not installed; a new WeChat account has no phone, binds one with the issued code and is logged in. */
class WechatLoginTest : AppTest() {

    @Test
    fun wechatAccountBindsAPhoneAndLogsIn() {
        val phone = "13900002222"
        MyApplication.INSTANCE.initOther()
        System.setProperty("umeng.auth.QQ", "not-installed")
        System.setProperty("umeng.auth.WEIXIN", "wx-openid-1|旅行者阿文|男|")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.check_login).isChecked = true
        login.findViewById<View>(R.id.qq_login_ll).performClick()
        assertEquals("请安装该应用后再登录", ShadowToast.getTextOfLatestToast())

        login.findViewById<View>(R.id.wx_login_ll).performClick()
        // WeChat auth returns asynchronously; peeking waits for the bind page without taking it
        // off the queue, which the next line does.
        waitFor("the bind page") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(BindNewPhoneActivity::class.java.name, started.intent.component!!.className)
        assertEquals("WX", started.intent.getStringExtra("type"))
        val bind = Robolectric.buildActivity(BindNewPhoneActivity::class.java, started.intent).setup().get()
        assertTrue(texts(bind).contains("绑定手机号"))
        bind.findViewById<EditText>(R.id.login_mobile_et).setText(phone)
        bind.findViewById<View>(R.id.send_code_tv).performClick()
        // Both must hold: api has issued a code for the phone, and the toast marks a new user; the
        // code is then read straight from api.codes.
        waitFor("the code") { api.codes[phone] != null && ShadowToast.getTextOfLatestToast() == "新用户，验证码已发送" }
        bind.findViewById<EditText>(R.id.login_code_et).setText(api.codes[phone])
        bind.findViewById<View>(R.id.login_btn_root).performClick()
        waitFor("the binding") { bind.isFinishing }

        // Null here means no user was created with that phone, and !! fails the test.
        val user = api.findByPhone(phone)!!
        assertEquals("wx-openid-1", user.get("wxOpenId").asString)
        assertEquals("旅行者阿文", user.get("nickName").asString)
        // The stored token must map in api.tokens to the new user's id.
        assertEquals(user.get("userId").asString, api.tokens[RxSPTool.getString(bind, "SP_TOKEN")])
        assertEquals("旅行者阿文", RxSPTool.getString(bind, "SP_USER_NICK_NAME"))
        assertEquals(user.get("userId").asString, TIMManager.getInstance().loginUser)
        assertTrue(MyApplication.isLogin())

        // The two activities are built separately, so the bind page's result intent is passed back
        // to the login page by hand, which must then open personal details and finish.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(bind).resultIntent)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(PersonalDetailsActivity::class.java.name, next.component!!.className)
        assertTrue(login.isFinishing)
    }
}
