/*
 * Plays push handling through the app's own handlers. Each test first seeds a signed-in user into
 * api and the stored preferences, then calls initOther before any push handler is used. The test
 * then calls PushAgent's message and click handlers directly, as if a push had arrived or been
 * tapped. The first test follows one message through the stored new-message flag, the drawer dot
 * and the system notification to the started activity, then replays a raw JSON body through
 * PushMainActivity. The second checks that the opened album home really loads the album seeded for
 * j1.
 */
package com.jalrorel.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.jalrorel.app.ui.album.albumhome.JourneyAlbumHomeActivity
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J45: a push shows a notification and the drawer's message dot; tapping it opens its journey; an album push opens the album home, tapped or through a vendor channel's PushMainActivity. */
class PushTest : AppTest() {

    @Test
    fun notificationOpensItsJourney() {
        val app = MyApplication.INSTANCE
        // The token must map to u1 in api.tokens and also be stored as SP_TOKEN, so requests made
        // with the stored token resolve to that user.
        api.tokens["t-u1"] = "u1"
        RxSPTool.putString(app, "SP_TOKEN", "t-u1")
        RxSPTool.putString(app, "SP_USER_PHONE", "13800000001")
        RxSPTool.putBoolean(app, "SP_PACT_DIALOG", true)
        app.initOther()
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        // A fans count of 1 shows home has loaded the user's data, so the GONE checked next is the
        // settled state and not a pre-load default.
        waitFor("the user's counts") { home.findViewById<TextView>(R.id.fansCountTv).text == "1" }
        val dot = home.findViewById<View>(R.id.message_item_view).findViewById<View>(R.id.notification_point_tv)
        assertEquals(View.GONE, dot.visibility)

        val push = UMessage().apply {
            title = "行程有更新"
            text = "小林修改了云南七日环线"
            extra["jumpType"] = "SCHEDULE_DETAIL"
            extra["scheduleId"] = "j1"
        }
        // Calling the handler directly plays the arrival of a push. It sets SP_HAVE_NEW_MSG at
        // once, while the dot turns visible later, hence the wait.
        PushAgent.getInstance(app).messageHandler.handleMessage(app, push)
        assertTrue(RxSPTool.getBoolean(app, "SP_HAVE_NEW_MSG"))
        waitFor("the drawer's dot") { dot.visibility == View.VISIBLE }
        // single() fails if the push posted no notification or more than one.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("行程有更新", shown.extras.getString(Notification.EXTRA_TITLE))

        PushAgent.getInstance(app).notificationClickHandler.handleMessage(app, push)
        // Drains every started activity and keeps the one BillActivity intent; single() fails on
        // none or several, so other starts in the queue don't matter.
        val journey = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component!!.className == BillActivity::class.java.name }
        assertEquals("j1", journey.getStringExtra("travelScheduleId"))
        // Infix and binds tighter than !=, so this reads as (flags and NEW_TASK) != 0 and tests
        // just that bit.
        assertTrue("started outside an activity, it needs its own task", journey.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The raw message arrives as the body extra; its extra block carries the same jumpType and
        // scheduleId keys as a UMessage, here ALBUM_LIST for j1.
        val body = """{"display_type":"notification","extra":{"jumpType":"ALBUM_LIST","scheduleId":"j1"},"body":{"title":"相册有新照片","text":"小林上传了 3 张照片"}}"""
        val click = Robolectric.buildActivity(PushMainActivity::class.java, Intent(app, PushMainActivity::class.java).putExtra("body", body)).setup().get()
        assertEquals(JourneyAlbumHomeActivity::class.java.name, shadowOf(click).nextStartedActivity.component!!.className)
        // PushMainActivity only relays: it starts the album home and then finishes itself.
        assertTrue(click.isFinishing)
    }

    @Test
    fun tappedAlbumPushOpensTheAlbumHome() {
        val app = MyApplication.INSTANCE
        loginAs("u1")
        // One album for j1, so the album home has a title to show once it loads.
        api.journey("j1").add("albums", JsonParser.parseString("""[{"albumId": "a1", "title": "云南七日环线", "createTime": 1768003200000, "photos": []}]"""))
        RxSPTool.putBoolean(app, "SP_PACT_DIALOG", true)
        app.initOther()
        val push = UMessage().apply {
            title = "相册有新照片"
            extra["jumpType"] = "ALBUM_LIST"
            extra["scheduleId"] = "j1"
        }
        PushAgent.getInstance(app).notificationClickHandler.handleMessage(app, push)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component!!.className == JourneyAlbumHomeActivity::class.java.name }
        // The found intent builds the activity, so its extras decide what loads; the seeded title
        // appearing shows that j1 was passed through.
        val albums = Robolectric.buildActivity(JourneyAlbumHomeActivity::class.java, opened).setup().get()
        waitFor("the user's album") { texts(albums).contains("云南七日环线") }
    }
}
