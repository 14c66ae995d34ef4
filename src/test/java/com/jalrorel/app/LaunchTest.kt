/*
 * Checks where the splash leads. On a first run it shows a four-page guide whose enter button
 * appears only on the last page. On later runs, marked by the SP_IS_SHOW_GUIDE flag, it starts
 * MyJourneyActivity directly and finishes.
 */
package com.jalrorel.app

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.launch.LaunchActivity
import com.vondear.rxtool.RxSPTool
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J1: the splash, the four-page guide on a first run, home directly afterwards. */
class LaunchTest : AppTest() {

    @Test
    fun firstRunShowsTheGuideAndItsLastPageOpensHome() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Advances the main looper by a second, so anything the splash has posted within that time
        // has run before the guide is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, launch.findViewById<View>(R.id.guide_rl).visibility)
        val pager = launch.findViewById<ViewPager2>(R.id.recyclerView)
        assertEquals(4, pager.adapter!!.itemCount)
        val enter = launch.findViewById<View>(R.id.guide_jkty_iv)
        assertEquals(View.GONE, enter.visibility)
        // Index 3 is the last of the four pages, and only there does the enter button become
        // visible.
        pager.currentItem = 3
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, enter.visibility)
        // Nothing is started while the guide shows, so home waits for the tap.
        assertNull(shadowOf(launch).nextStartedActivity)
        enter.performClick()
        // The tap records the guide as seen, which is the same flag the second test sets before it
        // starts.
        assertTrue(RxSPTool.getBoolean(launch, "SP_IS_SHOW_GUIDE"))
        assertEquals(MyJourneyActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterRunsGoStraightHome() {
        // Setting the flag before the activity is built is what makes the splash skip the guide.
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_IS_SHOW_GUIDE", true)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(MyJourneyActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        assertTrue(launch.isFinishing)
    }
}
