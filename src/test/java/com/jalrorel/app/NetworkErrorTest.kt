package com.jalrorel.app

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jalrorel.app.ui.journey.MyJourneyActivity
import localapi.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Home with the server unreachable shows the network-error view; its retry reloads once the server is back. */
class NetworkErrorTest : AppTest() {

    @Test
    fun unreachableServerShowsTheErrorViewAndRetryReloads() {
        val port = api.url().substringAfterLast(':').toInt()
        api.stop()
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        home.findViewById<View>(R.id.show_journey_ll).performClick()
        waitFor("the network-error view") { home.findViewById<View>(R.id.icon_img)?.isShown == true }
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
        api = ApiServer.start(port)
        home.findViewById<View>(R.id.icon_img).performClick()
        // Home's two requests fail apart, so the second failure can land after the retry and lock the drawer again:
        // then the user retries once more.
        waitFor("the home data") {
            val retry = home.findViewById<View>(R.id.icon_img)
            if (retry?.isShown == true && drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) retry.performClick()
            home.findViewById<View>(R.id.user_head_rl).visibility == View.VISIBLE &&
                drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED
        }
    }
}
