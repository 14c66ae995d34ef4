/*
 * Exercises the buttons on the rows of j1's day 1 in the editor: deleting a place, choosing a
 * mini-transport, editing and deleting a remark, and deleting a city. day1() reads the stored day
 * 1 again on each call, and placeRow finds a place's whole row from its text. Together they let
 * each test set what the editor shows beside what was stored. The remark test writes a remark into
 * the stored day before the editor opens. The city test starts from the details, so after the
 * editor's result is handed back it can check the day header there.
 */
package com.jalrorel.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.EdDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark.AddRemarkFragment
import com.jalrorel.app.ui.journey.ed.step2.bean.RemarkInfo
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2DesBean
import com.jalrorel.app.ui.journey.ed.step2.widget.DragRecyclerViewStep2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J12/J15: the buttons on the editor's rows (a place, its mini-transport, a remark, a city) and the details' day header after a city goes. */
class EditorRowsTest : AppTest() {

    /**
     * Looked up again on each call, so it reflects whatever was stored last.
     */
    private fun day1(): JsonObject = api.journey("j1")!!.getAsJsonArray("segments")[0].asJsonObject

    /** The row of that place on the editor's right-hand list. */
    private fun placeRow(editor: EdJourney2Activity, name: String): View {
        waitFor("$name's row") { texts(editor).contains(name) }
        // item_ll is the card inside the row; its parent is returned so the row's buttons, such as
        // delete_ll and transportation_ll, can be found from it.
        return viewsWithId(editor.window.decorView, R.id.item_ll).first { texts(it).contains(name) }.parent as View
    }

    @Test
    fun placeDeleted() {
        val editor = openEditorOfJ1().get()
        placeRow(editor, "滇池").findViewById<View>(R.id.delete_ll).performClick()
        waitFor("day 1 without it") { editor.rightAdapter.data.filterIsInstance<Step2DesBean>().map { it.name } == listOf("翠湖宾馆") }
        assertTrue(!texts(editor).contains("滇池"))
        // After the delete, day 1 stores only node n12.
        assertEquals(listOf("n12"), day1().getAsJsonArray("nodeInfos").map { it.asJsonObject["nodeId"].asString })
    }

    @Test
    fun miniTransportChosen() {
        val editor = openEditorOfJ1().get()
        placeRow(editor, "滇池").findViewById<View>(R.id.transportation_ll).performClick()
        // The dialog offers bus, subway, cycling and walking, and walking is picked.
        dialogView(R.id.walk_ll).let { walk ->
            assertTrue(texts(walk.rootView).containsAll(listOf("公交", "地铁", "骑行", "步行")))
            walk.performClick()
        }
        // The choice is stored on day 1's first node, 滇池, as WALK.
        waitFor("the walk stored") { day1().getAsJsonArray("nodeInfos")[0].asJsonObject["miniTransportation"]?.asString == "WALK" }
        // The row then shows an unknown distance followed by the walk.
        waitFor("the walk shown") { placeRow(editor, "滇池").findViewById<TextView>(R.id.dis_tv).text.toString() == "未知距离·步行" }
    }

    @Test
    fun remarkEditedAndDeleted() {
        // Writes remark sr1 into the stored day 1 before the editor is opened, so the editor loads
        // with that one remark.
        day1().add("segmentRemarkInfos", JsonArray().apply {
            add(JsonObject().apply { addProperty("remarkId", "sr1"); addProperty("content", "早上七点出发") })
        })
        val editing = openEditorOfJ1()
        val editor = editing.get()
        val list = editor.findViewById<DragRecyclerViewStep2>(R.id.dragRecyclerView).dayInfoRecyclerView
        waitFor("the remark") { editor.rightAdapter.data.any { it is RemarkInfo } }
        // The remark is the last row, so the list is scrolled to it before its text can be found.
        list.scrollToPosition(editor.rightAdapter.data.size - 1)
        waitFor("the remark shown") { texts(editor).contains("早上七点出发") }
        // Clicking the remark row opens EdDestinationActivity to edit it.
        viewsWithId(editor.window.decorView, R.id.remark_item_ll).first().performClick()

        val edit = Robolectric.buildActivity(EdDestinationActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        editing.pause()
        assertEquals("编辑备注", edit.findViewById<TextView>(R.id.now_title_tv).text.toString())
        val page = edit.supportFragmentManager.fragments.filterIsInstance<AddRemarkFragment>().first().requireView()
        page.findViewById<EditText>(R.id.edit_text).apply { assertEquals("早上七点出发", text.toString()) }.setText("早上八点出发")
        // In edit mode the button reads 保存, and saving replaces the same remark, so day 1 still
        // holds one.
        page.findViewById<TextView>(R.id.add_to_journey_tv).apply { assertEquals("保存", text.toString()) }.performClick()
        waitFor("the screen closed") { edit.isFinishing }
        editing.resume()
        waitFor("the remark changed") { editor.rightAdapter.data.filterIsInstance<RemarkInfo>().map { it.content } == listOf("早上八点出发") }
        assertEquals("早上八点出发", day1().getAsJsonArray("segmentRemarkInfos")[0].asJsonObject["content"].asString)

        list.scrollToPosition(editor.rightAdapter.data.size - 1)
        waitFor("the changed remark shown") { texts(editor).contains("早上八点出发") }
        viewsWithId(editor.window.decorView, R.id.delete_remark_ll).first().performClick()
        waitFor("the remark gone") { editor.rightAdapter.data.none { it is RemarkInfo } && !texts(editor).contains("早上八点出发") }
        // The stored array is kept but emptied.
        assertEquals(0, day1().getAsJsonArray("segmentRemarkInfos").size())
    }

    @Test
    fun cityDeletedAndGoneFromTheDetails() {
        val bill = openJourneyAs("u1", "j1", 0)
        // The text right after the Day1 / header is the day's city line.
        waitFor("day 1 in 昆明") { texts(bill).let { it.indexOf("Day1 /") >= 0 && it[it.indexOf("Day1 /") + 1] == "昆明" } }
        bill.findViewById<View>(R.id.toolbarEdit).performClick()
        val started = shadowOf(bill).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EdJourney2Activity::class.java, started.intent).setup().get()
        val board = editor.findViewById<DragRecyclerViewStep2>(R.id.dragRecyclerView)
        // The city header is clicked only once shown, and it opens the day's city list.
        waitFor("day 1's city") { board.cityListHeadLl.isShown }
        board.cityListHeadLl.performClick()
        waitFor("the city list") { texts(board.cityListRecyclerView).contains("昆明") }
        viewsWithId(board.cityListRecyclerView, R.id.delete_ll).first().performClick()

        waitFor("the city gone") { editor.cityListAdapter.data.isEmpty() && !texts(board.cityListRecyclerView).contains("昆明") }
        // Day 1's stored cities array is left empty.
        assertEquals(0, day1().getAsJsonArray("cities").size())
        editor.findViewById<View>(R.id.finish_head_iv).performClick()
        // As in EditorDaysTest, the result is handed to the details by hand, which reload the day
        // header.
        shadowOf(bill).receiveResult(started.intent, EdJourney2Activity.CODE, null)
        // With no city left, the header's city line reads 暂无行程.
        waitFor("day 1's header without 昆明") { texts(bill).let { it.indexOf("Day1 /") >= 0 && it[it.indexOf("Day1 /") + 1] == "暂无行程" } }
    }
}
