/*
 * Logs in as u1 by registering a token with the ApiServer and writing the token and phone into
 * shared preferences, then opens account management from Settings. WeChat is bound through a
 * system property that supplies the auth answer, then unbound through the confirm dialog, and the
 * server's user record is checked after each step. The phone change chains VerifyPhoneActivity and
 * BindNewPhoneActivity through started-for-result intents and types the code the server recorded
 * for the new number. Because every activity is built on its own, each result is handed back by
 * hand.
 */
package com.jalrorel.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.jalrorel.app.ui.setting.SettingActivity
import com.jalrorel.app.ui.setting.personalDetails.ItemLineView
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.personalDetails.changePhone.BindNewPhoneActivity
import com.jalrorel.app.ui.setting.personalDetails.changePhone.VerifyPhoneActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J42: from Settings, the user binds and unbinds WeChat and changes the phone with a code sent to the new one. */
class AccountManageTest : AppTest() {

    @Test
    fun bindingsAndPhoneChange() {
        val newPhone = "13900003333"
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        MyApplication.INSTANCE.initOther()
        // The property's pipe-separated fields start with wx-u1, which is the wxOpenId later
        // expected on the server's user after binding.
        System.setProperty("umeng.auth.WEIXIN", "wx-u1|小林|女|")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.zhgl_ll).performClick()
        val account = Robolectric.buildActivity(PersonalDetailsActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        val wx = account.findViewById<ItemLineView>(R.id.we_chat_item_view)
        // The account data arrives asynchronously. The WeChat row's right text reads "立即绑定" before
        // binding and after unbinding, and "已绑定" while bound.
        waitFor("the account") { wx.rightTv.text == "立即绑定" }
        assertTrue(texts(account).containsAll(listOf("账号管理", "手机号", "13800000001", "微信", "QQ", "注销账号")))

        wx.performClick()
        waitFor("the binding") { wx.rightTv.text == "已绑定" }
        assertEquals("wx-u1", api.user("u1").get("wxOpenId").asString)
        wx.performClick()
        // Unbinding needs confirmation. The OK button belongs to the base library's dialog layout,
        // so its id comes from that library's R class.
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the unbinding") { wx.rightTv.text == "立即绑定" }
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
        assertFalse(api.user("u1").has("wxOpenId"))

        account.findViewById<View>(R.id.phone_item_view).performClick()
        // The phone row starts VerifyPhoneActivity for a result. The record is kept so its intent
        // can be matched when verify's result is passed back at the end.
        val toVerify = shadowOf(account).nextStartedActivityForResult
        val verify = Robolectric.buildActivity(VerifyPhoneActivity::class.java, toVerify.intent).setup().get()
        assertTrue(texts(verify).contains("验证当前手机号"))
        verify.findViewById<EditText>(R.id.login_mobile_et).setText("13800000001")
        verify.findViewById<View>(R.id.login_btn_root).performClick()
        // Every start lands in the for-result list too, so the settings page's start sits below the bind page.
        waitFor("the bind page") { shadowOf(verify).peekNextStartedActivityForResult()?.intent?.component?.className == BindNewPhoneActivity::class.java.name }
        val toBind = shadowOf(verify).nextStartedActivityForResult
        assertEquals("PHONE", toBind.intent.getStringExtra("type"))
        val bind = Robolectric.buildActivity(BindNewPhoneActivity::class.java, toBind.intent).setup().get()
        assertTrue(texts(bind).contains("绑定新手机号"))
        bind.findViewById<EditText>(R.id.login_mobile_et).setText(newPhone)
        bind.findViewById<View>(R.id.send_code_tv).performClick()
        // The server keeps the code it sent, keyed by phone number, so the test reads it back
        // instead of receiving a message.
        waitFor("the code") { api.codes[newPhone] != null }
        bind.findViewById<EditText>(R.id.login_code_et).setText(api.codes[newPhone])
        bind.findViewById<View>(R.id.login_btn_root).performClick()
        // Once the bind page finishes, the server's phone and the SP_USER_PHONE preference must
        // both hold the new number.
        waitFor("the change") { bind.isFinishing }
        assertEquals(newPhone, api.user("u1").get("phone").asString)
        assertEquals(newPhone, RxSPTool.getString(bind, "SP_USER_PHONE"))

        // Results go back innermost first: bind's result to verify, which then finishes, then
        // verify's result to the account page, whose phone row must then show the new number.
        shadowOf(verify).receiveResult(toBind.intent, Activity.RESULT_OK, shadowOf(bind).resultIntent)
        assertTrue(verify.isFinishing)
        shadowOf(account).receiveResult(toVerify.intent, Activity.RESULT_OK, shadowOf(verify).resultIntent)
        waitFor("the new phone") { account.findViewById<ItemLineView>(R.id.phone_item_view).rightTv.text == newPhone }
    }
}
