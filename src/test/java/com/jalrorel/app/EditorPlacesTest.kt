/*
 * Runs two paths from the add panel of j1's editor: adding sights to a day, and adding a searched
 * city. In each, the child screen is built from the editor's next started intent, and the editor
 * is paused while that screen works. The editor is resumed only after the child screen finishes,
 * and what it reloads is then checked. The sights path also opens one sight's page, ticks two
 * sights and chooses days in a dialog. The city path checks the stored journey before the resume
 * and the editor's day list after it.
 */
package com.jalrorel.app

import android.view.View
import android.widget.EditText
import com.jalrorel.app.ui.search.SearchCityActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.AddScenicSpotFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.ScenicInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2DesBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J13: the editor's "+" → sights of the day's city (one opened on its page) → two ticked → day 2 chosen → both are on day 2.
 * J12: "+" → city → a searched city joins the selected day.
 */
class EditorPlacesTest : AppTest() {

    @Test
    fun twoSightsAddedToADay() {
        val editing = openEditorOfJ1()
        val editor = editing.get()
        waitFor("day 1's places") { editor.rightAdapter.data.any { it is Step2DesBean } }

        editor.findViewById<View>(R.id.add_btn).performClick()
        editor.findViewById<View>(R.id.addDestinationView).findViewById<View>(R.id.add_jd_ll).performClick()
        // The add screen is built before the editor is paused, so the editor sits behind it as it
        // would when covered.
        val adding = Robolectric.buildActivity(AddDestinationActivity::class.java, shadowOf(editor).nextStartedActivity).setup()
        editing.pause()
        val add = adding.get()
        // 滇池 and 石林 must both be listed before the rows are searched.
        waitFor("昆明's sights") { texts(add).containsAll(listOf("添加景点", "滇池", "石林")) }
        val page = add.supportFragmentManager.fragments.filterIsInstance<AddScenicSpotFragment>().first().requireView()
        val rows = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_add_scenic)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("石林") }.performClick()
        // Clicking the 石林 row opened ScenicInfoActivity; its address and opening hours show the
        // page loaded that sight.
        val info = Robolectric.buildActivity(ScenicInfoActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        waitFor("石林's page") { texts(info).containsAll(listOf("昆明市石林县", "08:30-18:00")) }
        for (name in listOf("滇池", "石林")) {
            // Each tick is found through the row that holds the name, so the order of the rows
            // doesn't matter.
            viewsWithId(page, R.id.isSelect_iv).first { texts(it.parent as View).contains(name) }.performClick()
        }
        page.findViewById<View>(R.id.add_to_journey_tv).performClick()
        // The add button opens a dialog that lists j1's two days.
        val days = dialogView(R.id.recycler_view_add_journey_to_day) as androidx.recyclerview.widget.RecyclerView
        waitFor("the days to choose") { days.childCount == 2 }
        days.getChildAt(0).performClick()
        days.getChildAt(1).performClick()
        dialogView(R.id.add_tv).performClick()
        waitFor("the screen closed") { add.isFinishing }

        // Kept by reference: the wait below needs a new object, since equal content would not show
        // that day 1 was loaded again.
        val placesBeforeResume = editor.viewModel.dayInfoBean.value
        editing.resume()
        // Day 2 held 洱海 and 喜洲粑粑, so a count of 4 means both sights reached it.
        waitFor("the days again") { editor.leftAdapter.data[1].count == 4 }
        // day 1's places come again after the resume; a late answer would overwrite day 2's
        waitFor("day 1's places again") { editor.viewModel.dayInfoBean.value !== placesBeforeResume }
        editor.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_ed_journey_step2_day).getChildAt(1).performClick()
        waitFor("day 2's places") { editor.rightAdapter.data.filterIsInstance<Step2DesBean>().size == 4 }
        // The new sights follow day 2's own places, in the order they were ticked.
        assertEquals(listOf("洱海", "喜洲粑粑", "滇池", "石林"), editor.rightAdapter.data.filterIsInstance<Step2DesBean>().map { it.name })
    }

    @Test
    fun aSearchedCityJoinsTheDay() {
        val editing = openEditorOfJ1()
        val editor = editing.get()

        editor.findViewById<View>(R.id.add_btn).performClick()
        editor.findViewById<View>(R.id.addDestinationView).findViewById<View>(R.id.city_ll).performClick()
        // The add panel's city entry starts SearchCityActivity, which is built from that intent.
        val search = Robolectric.buildActivity(SearchCityActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        editing.pause()
        search.findViewById<EditText>(R.id.search_et).setText("丽江")
        val rows = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_search_result)
        // The first result row must show 丽江 before it is clicked.
        waitFor("丽江 found") { rows.childCount > 0 && texts(rows.getChildAt(0)).contains("丽江") }
        rows.getChildAt(0).performClick()
        waitFor("the search closed") { search.isFinishing }
        // Choosing a city stores it before the editor resumes, and day 1's cities become 昆明 then
        // 丽江.
        assertEquals("[\"昆明\",\"丽江\"]", api.journey("j1").getAsJsonArray("segments")[0].asJsonObject.getAsJsonArray("cities").toString())

        editing.resume()
        waitFor("day 1's cities") { editor.leftAdapter.data[0].sampleName.contains("丽江") }
        // Only day 1 gains the city; day 2, at index 1, must not list it.
        assertTrue(editor.leftAdapter.data[1].sampleName.none { it == "丽江" })
    }
}
