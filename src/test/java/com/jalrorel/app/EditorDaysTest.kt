/*
 * Drives journey j1 through its editor and back to its details. The details start the editor for a
 * result, and a day is added from the day list's footer. A place card is then dragged from day 1
 * onto the new day, and the details are shown again once the editor's result is handed back. After
 * each step the test checks what the editor shows, through its adapters, and what it stored,
 * through the api's journey JSON. drag builds the long-press, move and release gesture from screen
 * coordinates.
 */
package com.jalrorel.app

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2DesBean
import com.jalrorel.app.ui.journey.ed.step2.widget.DragRecyclerViewStep2
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J12: from a journey's details, its organiser adds a day in the editor and drags a place onto it; the details show it. */
class EditorDaysTest : AppTest() {

    @Test
    fun dayAddedAndPlaceDraggedOntoIt() {
        val bill = openJourneyAs("u1", "j1", 0)
        waitFor("the details") { texts(bill).contains("滇池") }
        bill.findViewById<View>(R.id.toolbarEdit).performClick()
        // The editor is started for a result, so its intent is taken from the shadow and the
        // activity is built by hand; the same intent is used later to hand the result back.
        val started = shadowOf(bill).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EdJourney2Activity::class.java, started.intent).setup().get()
        // j1 starts with two days, and day 1 holds 滇池 then 翠湖宾馆; waiting for a Step2DesBean keeps
        // the assert from reading a list that holds only rows of other kinds.
        waitFor("the days") { editor.leftAdapter.data.size == 2 && editor.rightAdapter.data.any { it is Step2DesBean } }
        assertEquals(listOf("滇池", "翠湖宾馆"), editor.rightAdapter.data.filterIsInstance<Step2DesBean>().map { it.name })

        // The footer's first child adds a day, taking the day list from 2 to 3 days.
        editor.leftAdapter.footerLayout.getChildAt(0).performClick()
        // The new day is picked, and its empty list must come before day 1 is asked again.
        waitFor("the new day") { editor.leftAdapter.data.size == 3 && editor.leftAdapter.data[2].isSelect && editor.rightAdapter.data.none { it is Step2DesBean } }
        // The new day is stored as well: j1 goes from 2 segments to 3, one per day.
        assertEquals(3, api.journey("j1")!!.getAsJsonArray("segments").size())

        val board = editor.findViewById<DragRecyclerViewStep2>(R.id.dragRecyclerView)
        // Child indexes match day positions only while all three days are laid out, so child 0 is
        // day 1 and child 2 is the new day 3.
        board.dayRecyclerView.getChildAt(0).performClick()
        waitFor("day 1's places") { texts(editor).contains("滇池") }
        val card = viewsWithId(editor.window.decorView, R.id.item_ll).first { texts(it).contains("滇池") }
        drag(board, card, board.dayRecyclerView.getChildAt(2))

        // Day 3 is segment index 2, and it must hold exactly one node after the drop.
        waitFor("the place on day 3") {
            api.journey("j1")!!.getAsJsonArray("segments")[2].asJsonObject.getAsJsonArray("nodeInfos").size() == 1
        }
        waitFor("day 1 without it") { editor.rightAdapter.data.filterIsInstance<Step2DesBean>().map { it.name } == listOf("翠湖宾馆") }
        board.dayRecyclerView.getChildAt(2).performClick()
        waitFor("day 3 with it") { editor.rightAdapter.data.filterIsInstance<Step2DesBean>().map { it.name } == listOf("滇池") }
        // Once 滇池 is on it, day 3 lists 昆明 as its only city.
        assertEquals(listOf("昆明"), editor.leftAdapter.data[2].sampleName.toList())
        editor.findViewById<View>(R.id.finish_head_iv).performClick()
        // Activities built apart by Robolectric don't pass results to each other, so the details
        // get EdJourney2Activity.CODE with no data by hand.
        shadowOf(bill).receiveResult(started.intent, EdJourney2Activity.CODE, null)
        waitFor("day 3 in the details") { texts(bill).contains("Day3 /") }
        val shown = texts(bill)
        // From the Day3 header on, the next three texts are the header, its city and its one
        // place.
        assertEquals(listOf("Day3 /", "昆明", "滇池"), shown.subList(shown.indexOf("Day3 /"), shown.indexOf("Day3 /") + 3))
    }

    /** A long press on the card, a move onto the day, a release: the gesture DragRecyclerViewStep2 reads. */
    private fun drag(list: View, card: View, day: View) {
        // Screen coordinates are used because the events go to the root view, which passes them to
        // the child under each point.
        val at = IntArray(2).also { card.getLocationOnScreen(it) }
        val to = IntArray(2).also { day.getLocationOnScreen(it) }
        val down = SystemClock.uptimeMillis()
        val x = at[0] + card.width / 2f
        val y = at[1] + card.height / 2f
        val root = list.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advancing the main looper 800 ms with the finger down lets the long-press timeout pass
        // before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val tx = to[0] + day.width / 2f
        val ty = to[1] + day.height / 2f
        // y runs ty - 15, ty, ty + 15 for i = 1 to 3, at 910, 920 and 930 ms after the down; the
        // up at 1000 ms drops on the day's center.
        for (i in 1..3) root.dispatchTouchEvent(MotionEvent.obtain(down, down + 900 + i * 10, MotionEvent.ACTION_MOVE, tx, ty - 30 + i * 15, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, tx, ty, 0))
    }
}
