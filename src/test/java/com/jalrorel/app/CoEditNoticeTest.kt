/*
 * Checks that an edit made by another member reaches an open journey editor over the message
 * broker. The test first waits for home to open the broker connection and for the editor to bind
 * its channel. Only then does it post, so the notice has a queue to arrive in. The edit is a raw
 * HTTP POST carrying u2's token. The notice's name and text are then asserted, and tapping refresh
 * must load the new day from the server.
 */
package com.jalrorel.app

import android.view.View
import android.widget.TextView
import com.jalrorel.app.mq.RabbitMQUtils
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J12's live part: another member's edit, made on the server, shows in the open editor through the RabbitMQ broker. */
class CoEditNoticeTest : AppTest() {

    @Test
    fun anotherMembersNewDayShowsInTheOpenEditor() {
        api.tokens["t-u2"] = "u2"
        loginAs("u1")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        waitFor("the broker connection") { RabbitMQUtils.connection?.isOpen == true }

        EdJourney2Activity.jump2EdJourney2Activity(home, "j2")
        val editor = Robolectric.buildActivity(EdJourney2Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // j2 starts with two days, so after the server adds one the notice names day 3 and the
        // list grows to 3.
        waitFor("the days") { texts(editor).contains("·D2") && editor.leftAdapter.data.size == 2 }
        waitFor("the queue bound") { editor.mqViewModel.mChannel != null }

        val edit = URL(api.url() + "/mobile/wanya/make-journey/third/new-segment?scheduleId=j2").openConnection() as HttpURLConnection
        edit.requestMethod = "POST"
        edit.setRequestProperty("token", "t-u2")
        edit.doOutput = true
        edit.outputStream.use { it.write("{}".toByteArray()) }
        // 10000 in the reply body is taken as the server's success code. Without it, the wait
        // below would be for a notice that never comes.
        assertTrue(edit.inputStream.reader().readText().contains("10000"))

        waitFor("the notice") { editor.findViewById<View>(R.id.msg_ll).visibility == View.VISIBLE }
        assertEquals("阿杰", editor.findViewById<TextView>(R.id.mq_msg_name_tv).text.toString())
        assertEquals("新增了第3天", editor.findViewById<TextView>(R.id.mq_msg_tv).text.toString())
        editor.findViewById<View>(R.id.refresh_ll).performClick()
        waitFor("the new day") { editor.leftAdapter.data.size == 3 }
        // The third row's id must equal the id of the segment the server just appended.
        assertEquals(api.journey("j2")!!.getAsJsonArray("segments")[2].asJsonObject["id"].asString, editor.leftAdapter.data[2].id)
    }
}
