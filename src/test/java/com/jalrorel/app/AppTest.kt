package com.jalrorel.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.jalrorel.app.di.BASE_URL
import com.jalrorel.app.di.MQ_BASE_URL
import com.jalrorel.app.util.OkHttpUtil
import localapi.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import okhttp3.OkHttpClient
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs the app (MyApplication from the manifest) against the API stand-in on 127.0.0.1. Each test class runs
 * in a JVM of its own (surefire reuseForks=false): the app keeps Koin-resolved clients in objects, as one process does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
abstract class AppTest {
    lateinit var api: ApiServer

    @Before
    fun pointAtStandIns() {
        api = ApiServer.start(0)
        BASE_URL = api.url()
        MQ_BASE_URL = "127.0.0.1"
        clientOfThisTest()
    }

    /**
     * A process starts Koin once; this JVM starts it again for each test. OkHttpUtil (an object) keeps the client it
     * resolved first, so its header changes would miss this test's client: it resolves it anew when first used, as in a new process.
     */
    private fun clientOfThisTest() {
        val lazy = OkHttpUtil::class.java.getDeclaredField("mOkHttpClient\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { GlobalContext.get().koin.get<OkHttpClient>() })
        val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
    }

    @After
    fun stopStandIns() {
        api.stop()
        stopKoin()
    }

    /** Runs the main looper (and its clock, for frames and delayed posts) until cond holds: requests run on IO threads and post back. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The texts a person sees on the activity's window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    /** A finger down and up at the view's centre, dispatched to the window. */
    fun touch(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
