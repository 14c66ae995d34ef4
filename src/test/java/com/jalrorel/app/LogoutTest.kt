/*
 * Sets up u1 as logged in, both in preferences and in the IM SDK, then confirms logout in
 * Settings. It checks that the IM user is cleared and a guest token replaces u1's token. It also
 * checks that the stored user id becomes the guest id and the nickname is gone.
 */
package com.jalrorel.app

import android.view.View
import com.jalrorel.app.ui.setting.SettingActivity
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** J43, first part: logging out from Settings goes back to a guest token and clears the user. */
class LogoutTest : AppTest() {

    @Test
    fun logoutReturnsToAGuestToken() {
        // Registering the token lets api map it to u1 until logout replaces it.
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", "t-u1")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_PHONE", "13800000001")
        RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_NICK_NAME", "小林")
        // The IM login is made here so that the test can see logout clear it.
        TIMManager.getInstance().autoLogin("u1", object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {}
            override fun onSuccess() {}
        })
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.login_out_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the guest token and the IM logout") { TIMManager.getInstance().loginUser == null }
        val guest = api.tokens[RxSPTool.getString(setting, "SP_TOKEN")]!!
        // Guest ids start with g, unlike the u ids of the seeded users.
        assertTrue(guest.startsWith("g"))
        assertEquals(guest, RxSPTool.getString(setting, "SP_USER_ID"))
        assertFalse(MyApplication.isLogin())
        assertTrue(RxSPTool.getString(setting, "SP_USER_NICK_NAME").isNullOrEmpty())
        assertNull(TIMManager.getInstance().loginUser)
    }
}
