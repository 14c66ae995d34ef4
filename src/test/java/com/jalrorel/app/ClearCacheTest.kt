/*
 * Seeds files of known size into the app's cache and files directories, plus an APK in the
 * external Download directory. It then drives SettingActivity: the shown size is read, clearing is
 * confirmed and the files are checked. A second clear and an update check are judged by their
 * toasts. The blacklist and account rows are checked only by the intents they start, without
 * opening those screens.
 */
package com.jalrorel.app

import android.view.View
import com.jalrorel.app.ui.setting.SettingActivity
import com.jalrorel.app.ui.setting.personalDetails.PersonalDetailsActivity
import com.jalrorel.app.ui.setting.userinfo.fans.MyFansActivity
import com.vondear.rxtool.RxSPTool
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J44 and J4: Settings shows the cache size and clears it (a downloaded APK stays); no newer version means no dialog; blacklist and account rows open their screens. */
class ClearCacheTest : AppTest() {

    @Test
    fun clearingTheCacheDeletesItsFiles() {
        val app = MyApplication.INSTANCE
        RxSPTool.putString(app, "SP_USER_PHONE", "13800000001")
        // 1024*1024 bytes here plus 512*1024 in the log make 1,572,864 bytes, which the screen is
        // expected to show as 1.5M.
        val image = File(app.cacheDir, "img/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1024 * 1024)) }
        val log = File(app.filesDir, "b.log").apply { writeBytes(ByteArray(512 * 1024)) }
        val apk = File(app.getExternalFilesDir("Download"), "yutuApk.apk").apply { writeBytes(ByteArray(4096)) }
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor("the cache size") { texts(setting).contains("1.5M") }

        setting.findViewById<View>(R.id.clearCache).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
        waitFor("the cleared size") { texts(setting).contains("0K") }
        assertFalse(image.exists() || log.exists())
        // The APK must survive the clear. With nothing left, a second click gets only the 不需要清除
        // toast.
        assertTrue(apk.exists())
        setting.findViewById<View>(R.id.clearCache).performClick()
        assertEquals("不需要清除", ShadowToast.getTextOfLatestToast())

        setting.findViewById<View>(R.id.updateApk).performClick()
        assertEquals("已经是最新版本啦~", ShadowToast.getTextOfLatestToast())

        setting.findViewById<View>(R.id.hmdgl_ll).performClick()
        val blacklist = shadowOf(setting).nextStartedActivity
        assertEquals(MyFansActivity::class.java.name, blacklist.component!!.className)
        // The blacklist reuses MyFansActivity, told apart by type 2. The account row opens
        // PersonalDetailsActivity with type 1, the same extra the cancel flow passes.
        assertEquals(2, blacklist.getIntExtra("type", -1))
        setting.findViewById<View>(R.id.zhgl_ll).performClick()
        val account = shadowOf(setting).nextStartedActivity
        assertEquals(PersonalDetailsActivity::class.java.name, account.component!!.className)
        assertEquals(1, account.getIntExtra("type", -1))
    }
}
