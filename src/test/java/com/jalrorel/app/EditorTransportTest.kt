/*
 * Covers transport on journey j1 in two tests. openTransport goes from the editor's add panel to
 * the transport page of AddDestinationActivity and leaves the editor paused in editing. page picks
 * one tab of AddTrafficFragment, and choose opens a field's picker dialog and clicks one row. The
 * main test adds a train, hands the add screen's result to the editor and resumes it. It then
 * edits the train's price from its row and checks the stored legs and the details. The other test
 * checks that a form with no city is refused.
 */
package com.jalrorel.app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.journey.ed.step2.EdJourney2Activity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.EdDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddAircraftFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrafficFragment
import com.jalrorel.app.ui.journey.ed.step2.bean.Step2CanEdTrafficBean
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** J14: a train from 昆明 to 大理 on day 1, added from the editor's "+", edited from its row, shown in the details. */
class EditorTransportTest : AppTest() {

    /**
     * Set by openTransport; the tests use it to reach the editor again and to resume it.
     */
    private lateinit var editing: ActivityController<EdJourney2Activity>

    private fun openTransport(): AddDestinationActivity {
        editing = openEditorOfJ1()
        val editor = editing.get()
        editor.findViewById<View>(R.id.add_btn).performClick()
        editor.findViewById<View>(R.id.addDestinationView).findViewById<View>(R.id.add_jt_ll).performClick()
        val add = Robolectric.buildActivity(AddDestinationActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        editing.pause()
        // The pickers read these lists, so the page must wait until j1's two cities and two days
        // are loaded.
        waitFor("the journey's cities and days") { add.viewModel.cityListBean.value!!.size == 2 && add.viewModel.dateListBean.value!!.size == 2 }
        return add
    }

    /**
     * Each tab, the train one at index 1 included, is cast to AddAircraftFragment, so the tests
     * use its fields such as unitPriceEt and userNumEt.
     */
    private fun page(add: AddDestinationActivity, index: Int): AddAircraftFragment =
        add.supportFragmentManager.fragments.filterIsInstance<AddTrafficFragment>().first().fragmentList[index] as AddAircraftFragment

    private fun choose(field: TextView, row: Int) {
        field.performClick()
        (dialogView(R.id.recycler_view) as RecyclerView).let { list ->
            waitFor("the choices") { list.childCount > row }
            list.getChildAt(row).performClick()
        }
    }

    @Test
    fun trainAddedAndEdited() {
        val add = openTransport()
        assertEquals("添加交通", add.findViewById<TextView>(R.id.now_title_tv).text.toString())
        add.findViewById<View>(R.id.train_tv).performClick()
        val train = page(add, 1)
        val cities = train.requireView().findViewById<AddTrafficItemView>(R.id.city_item_view)
        assertTrue(texts(train.requireView()).containsAll(listOf("出发城市", "到达城市", "出发日期", "添加到行程")))
        // City row 0 is 昆明 and row 1 is 大理, as the assert below shows; date row 0 is the first
        // day.
        choose(cities.leftContentEt, 0)
        choose(cities.rightContentEt, 1)
        choose(train.requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).leftContentEt, 0)
        assertEquals(listOf("昆明", "大理"), listOf(cities.leftContentEt.text.toString(), cities.rightContentEt.text.toString()))
        // 120 per person for 2 people; both are read back below as strings on the stored leg.
        train.unitPriceEt.setText("120")
        train.userNumEt.setText("2")
        train.requireView().findViewById<View>(R.id.add_2_journey).performClick()
        waitFor("the screen closed") { add.isFinishing }

        val editor = editing.get()
        // The add screen's result code and intent are handed to the editor by hand before it
        // resumes.
        shadowOf(editor).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        editing.resume()
        // The train shows on day 1 as a single row whose arrival city is 大理.
        waitFor("the train on day 1") { viewsWithId(editor.window.decorView, R.id.arrivedCityNameTv).map { (it as TextView).text.toString() } == listOf("大理") }
        val leg = api.journey("j1")!!.getAsJsonArray("transports")[0].asJsonObject
        assertEquals(listOf("TRAIN", "昆明", "大理", "120", "2"), listOf("transportationType", "startCityName", "arrivedCityName", "personalPrice", "numberOfPeople").map { leg[it].asString })

        // The first can_ed_recycler_view holds day 1's transports, and its first child opens the
        // train in EdDestinationActivity.
        viewsWithId(editor.window.decorView, R.id.can_ed_recycler_view).first().let { (it as RecyclerView).getChildAt(0).performClick() }
        val edit = Robolectric.buildActivity(EdDestinationActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val again = page(edit, 1)
        // The page is used only once its price field shows the stored 120.
        waitFor("the train loaded") { again.unitPriceEt.text.toString() == "120" }
        assertEquals("编辑交通", edit.findViewById<TextView>(R.id.now_title_tv).text.toString())
        again.unitPriceEt.setText("150")
        again.requireView().findViewById<TextView>(R.id.add_2_journey).apply { assertEquals("保存", text.toString()) }.performClick()
        waitFor("the edit saved") { edit.isFinishing }
        val legs = api.journey("j1")!!.getAsJsonArray("transports")
        // Saving changes the leg in place: there is still one leg, now at 150.
        assertEquals(listOf(1, "150"), listOf(legs.size(), legs[0].asJsonObject["personalPrice"].asString))
        // Row 1 of day 1's list is the transport group, and it still holds one entry.
        assertEquals(1, (editor.rightAdapter.data[1] as Step2CanEdTrafficBean).list.size)
        val details = openJourney("j1", 2)
        waitFor("the train in the details") { viewsWithId(details.window.decorView, R.id.billMainItemTwoItemEndCity).any { (it as TextView).text.toString() == "大理" } }
    }

    @Test
    fun transportWithoutCityIsRefused() {
        val add = openTransport()
        // Tab 0 is submitted with nothing chosen, so a toast names the empty departure city and
        // the screen stays open.
        page(add, 0).requireView().findViewById<View>(R.id.add_2_journey).performClick()
        assertEquals("出发城市不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // A journey with no transports key counts as having 0.
        assertEquals(0, api.journey("j1")!!.get("transports")?.asJsonArray?.size() ?: 0)
    }
}
