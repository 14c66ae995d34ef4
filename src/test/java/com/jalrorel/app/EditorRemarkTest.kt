/*
 * Adds a remark from the editor's add panel and follows it to the editor, the stored journey and
 * the details. The editor is paused while the add screen is up and resumed after that screen
 * finishes, which is when day 1's list is checked for the remark. Along the way, blank text must
 * hide the add button and the character counter must track what is typed.
 */
package com.jalrorel.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.AddRemarkFragment
import com.jalrorel.app.ui.journey.ed.step2.bean.RemarkInfo
import com.jalrorel.app.ui.journey.ed.step2.widget.DragRecyclerViewStep2
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J15: a remark written in the editor's "+" → 备注, put on day 1, shows under the day, in the editor and in the details. */
class EditorRemarkTest : AppTest() {

    @Test
    fun remarkAddedToADay() {
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_IS_SHOW_STEP3_GUIDE_VIEW", true)
        val editing = openEditorOfJ1()
        val editor = editing.get()
        touchPanelEntry(editor, R.id.add_bz_ll)
        val add = Robolectric.buildActivity(AddDestinationActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        editing.pause()
        assertEquals("添加备注", add.findViewById<TextView>(R.id.now_title_tv).text.toString())

        val page = add.supportFragmentManager.fragments.filterIsInstance<AddRemarkFragment>().first().requireView()
        val text = page.findViewById<EditText>(R.id.edit_text)
        text.setText("   ")
        // Text made only of spaces counts as empty, so the add button stays hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.add_to_journey_tv).visibility)
        text.setText("早上七点出发，记得带伞")
        // The counter shows what is left: the 11 characters typed leave 189, out of 200.
        assertEquals("189", page.findViewById<TextView>(R.id.text_count).text.toString())
        page.findViewById<View>(R.id.add_to_journey_tv).performClick()
        // No day is clicked in the dialog before add_tv, yet the remark is then found on day 1.
        dialogView(R.id.add_tv).performClick()
        waitFor("the screen closed") { add.isFinishing }

        editing.resume()
        waitFor("the remark on day 1") { editor.rightAdapter.data.filterIsInstance<RemarkInfo>().map { it.content } == listOf("早上七点出发，记得带伞") }
        // The remark is the last row of day 1's list, so the list is scrolled to it before its
        // text is looked for.
        editor.findViewById<DragRecyclerViewStep2>(R.id.dragRecyclerView).dayInfoRecyclerView.scrollToPosition(editor.rightAdapter.data.size - 1)
        waitFor("the remark shown") { texts(editor).contains("早上七点出发，记得带伞") }
        val day1 = api.journey("j1")!!.getAsJsonArray("segments")[0].asJsonObject
        assertEquals("早上七点出发，记得带伞", day1.getAsJsonArray("segmentRemarkInfos")[0].asJsonObject["content"].asString)
        val details = openJourney("j1", 2)
        // The details' text is compared after trimming.
        waitFor("the remark in the details") { texts(details).any { it.trim() == "早上七点出发，记得带伞" } }
    }
}
