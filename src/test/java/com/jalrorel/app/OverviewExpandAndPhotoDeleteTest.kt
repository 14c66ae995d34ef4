/*
 * Two touch checks. The first: a four-day overview on the journey details shows three days until
 * "more" is touched. The second: a photo deleted from the publish grid is left out of the
 * published moment. Both use `touch`, not performClick, so the taps go through the views' touch
 * handling.
 */
package com.jalrorel.app

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.DynamicPublishActivity
import com.vondear.rxtool.RxSPTool
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Touches that reach their job: the details' "more" under a four-day overview (the details guide seen before), and a picked photo's delete before publishing. */
class OverviewExpandAndPhotoDeleteTest : AppTest() {

    @Test
    fun moreShowsTheFourthDay() {
        // Two segments are appended after j1's existing ones, so its overview has four days.
        api.journey("j1").getAsJsonArray("segments").addAll(JsonParser.parseString(
            """[{"date": 1767398400000, "cities": ["丽江"], "nodeInfos": []}, {"date": 1767484800000, "cities": ["香格里拉"], "nodeInfos": []}]""").asJsonArray)
        loginAs("u2")
        // Setting this flag makes the details screen treat its guide as already seen.
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_FIRST_DETAILS", true)
        val bill = openJourney("j1", 0)
        // The day labels are collected from the whole window, in view order, each time the lambda
        // runs.
        val days = { viewsWithId(bill.window.decorView, R.id.billMainHeaderItemDay).map { (it as TextView).text.toString() } }
        // Only three "DayN /" labels show before "more" is touched.
        waitFor("the overview's first three days") { days() == listOf("Day1 /", "Day2 /", "Day3 /") }
        touch(bill, bill.findViewById(R.id.more))
        waitFor("the fourth day") { days() == listOf("Day1 /", "Day2 /", "Day3 /", "Day4 /") }
    }

    @Test
    fun deletedPhotoIsNotPublished() {
        val pictures = MyApplication.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        listOf("a.jpg", "b.jpg").forEach { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", File(pictures, it)) }
        val host = openJourneyAs("u1", "j2", 1)
        waitFor("the feed") { texts(host).contains("·0条") }
        host.momentsTab().findViewById<View>(R.id.toolbarRight).performClick()
        val publish = Robolectric.buildActivity(DynamicPublishActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val grid = publish.findViewById<RecyclerView>(R.id.recyclerView)
        // Two photos plus the grid's one extra cell give 3.
        assertEquals(3, grid.adapter!!.itemCount)

        // Deleting the first photo drops the count to 2, which is one photo plus the extra cell.
        touch(publish, grid.getChildAt(0).findViewById(R.id.item_delete))
        assertEquals(2, grid.adapter!!.itemCount)
        publish.findViewById<View>(R.id.publish).performClick()
        waitFor("the moment on the feed") { api.journey("j2").getAsJsonArray("moments")?.size() == 1 }
        // The published moment has one image, not two.
        assertEquals(1, api.journey("j2").getAsJsonArray("moments")[0].asJsonObject.getAsJsonArray("images").size())
    }
}
