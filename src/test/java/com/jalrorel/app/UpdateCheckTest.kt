package com.jalrorel.app

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jalrorel.app.ui.journey.MyJourneyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** J4's automatic check on home: a server version above the app's (1) brings the update dialog with its notes. */
class UpdateCheckTest : AppTest() {

    @Test
    fun higherServerVersionShowsTheUpdateDialog() {
        api.seed.getAsJsonObject("version").addProperty("versionCode", 2)
        api.seed.getAsJsonObject("version").addProperty("versionName", "1.1.0")
        // Signed in: home's first requests don't race to make a guest, which could fail the check's first step.
        loginAs("u2")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        val update = { (home.supportFragmentManager.findFragmentByTag("updateDialog_tag") as DialogFragment?)?.dialog }
        waitFor("the update dialog") { update()?.isShowing == true }
        assertEquals("1.1.0", update()!!.findViewById<TextView>(R.id.updateContent).text.toString())
    }
}
