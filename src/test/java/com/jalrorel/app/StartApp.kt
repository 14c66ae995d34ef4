/*
 * Walks a first run from LaunchActivity through the guide pages, the notice and privacy dialogs
 * and onto both home tabs. After each stage, show writes the screen's visible texts and a PNG of
 * its window into target/start. Each step waits for the condition the next step needs, because the
 * dialogs and feeds appear asynchronously. Native graphics mode, set on the class, is what makes
 * the window drawing produce real pixels.
 */
package com.jalrorel.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.launch.LaunchActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start (README): the app from its launcher through the first-run guide to home, against the API stand-in.
 * What each screen shows goes to target/start/ (its visible texts, and a PNG of the window).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    /**
     * Made on each instance; files with the same name are overwritten, since writeText and
     * outputStream both truncate.
     */
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        show("1-launch", launch)
        // Advances the main looper by one second, running what was posted for that span, before
        // the guide is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val pager = launch.findViewById<ViewPager2>(R.id.recyclerView)
        show("2-guide", launch)
        // Index 3 is the fourth page; idling lets the pager settle before the click.
        pager.currentItem = 3
        ShadowLooper.idleMainLooper()
        launch.findViewById<View>(R.id.guide_jkty_iv).performClick()

        val home = Robolectric.buildActivity(MyJourneyActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        // Finds the DialogFragment by tag and gives its Dialog, or null while either does not
        // exist yet.
        val dialog = { tag: String -> (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog }
        waitFor("the day's notice") { dialog("placardDialog_tag")?.isShowing == true }
        dialog("placardDialog_tag")!!.findViewById<View>(R.id.placardCancel).performClick()
        waitFor("the privacy consent") { dialog("pactDialog_tag")?.isShowing == true }
        dialog("pactDialog_tag")!!.findViewById<View>(R.id.privacyAgreementYes).performClick()
        waitFor("the Discover feed") { texts(home).contains("杭州周末") }
        show("3-home-discover", home)
        home.findViewById<View>(R.id.show_journey_ll).performClick()
        waitFor("my journeys") { texts(home).contains("示例行程：成都三日游") }
        show("4-home-my-journeys", home)
    }

    private fun show(name: String, activity: Activity) {
        File(out, "$name.txt").writeText(texts(activity).joinToString("\n", postfix = "\n"))
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing on a view with zero width or height.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream.
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
