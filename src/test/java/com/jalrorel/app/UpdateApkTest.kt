package com.jalrorel.app

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.jalrorel.app.ui.setting.SettingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J4 from Settings: a forced higher version is downloaded from the server with progress, offered to the installer through the FileProvider; cancel then exits. */
class UpdateApkTest : AppTest() {

    @Test
    fun forcedUpdateDownloadsAndAsksToInstall() {
        val version = api.seed.getAsJsonObject("version")
        version.addProperty("versionCode", 3)
        version.addProperty("versionName", "1.2.0")
        version.addProperty("isForce", true)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The row is posted from the worker thread just before the tap's bean is kept there.
        waitFor("the new version on its row") { texts(setting).contains("1.2.0") && setting.viewModel.updateAPKBean != null }
        setting.findViewById<View>(R.id.updateApk).performClick()
        val update = { (setting.supportFragmentManager.findFragmentByTag("updateDialog_tag") as DialogFragment?)?.dialog }
        waitFor("the update dialog") { update()?.isShowing == true }
        val dialog = update()!!
        dialog.findViewById<View>(R.id.versionchecklib_version_dialog_commit).performClick()
        waitFor("the download") { dialog.findViewById<View>(R.id.versionchecklib_version_dialog_install).isShown }

        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.process).progress)
        val apk = File(MyApplication.INSTANCE.getExternalFilesDir("Download"), "yutuApk.apk")
        assertEquals(64 * 1024L, apk.length())
        assertTrue(apk.readText().startsWith("APK 1.2.0 (3)"))
        // The installer is asked from the download's worker thread, just after it posts the done state.
        var install: Intent? = null
        waitFor("the installer") { shadowOf(MyApplication.INSTANCE).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("content://com.jalrorel.app.fileProvider/download/yutuApk.apk", install!!.data.toString())

        dialog.findViewById<View>(R.id.versionchecklib_version_dialog_cancel).performClick()
        assertTrue(setting.isFinishing)
    }
}
