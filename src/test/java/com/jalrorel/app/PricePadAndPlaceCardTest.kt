/*
 * Tests custom number pads and the place card in the journey editor. The `type` helper touches a
 * price field, waits until the pad is open at full height, then touches the key views by id. The
 * first test adds a plane fare in the add-destination screen. The second opens a place from day 2,
 * edits its remark price, and checks the value stored by the local API. Each screen is built from
 * the intent its predecessor started.
 */
package com.jalrorel.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationActivity
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddAircraftFragment
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic.AddTrafficFragment
import com.jalrorel.app.ui.journey.ed.step2.edInfo.PreviewJourneyActivity
import com.jalrorel.app.ui.journey.ed.step2.edInfo.remark.RemarkInfoActivity
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView
import com.jalrorel.app.widget.keyBoardView.CustomKeyBoardView
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J14's price pad, closed until its field is touched; J15 and J17: the editor's place card opens its preview, whose remark changes the price. */
class PricePadAndPlaceCardTest : AppTest() {

    /** Touches the price field, waits for the pad to open, then touches the keys. */
    private fun type(activity: Activity, field: EditText, pad: CustomKeyBoardView, vararg keys: Int) {
        touch(activity, field)
        // The pad is open once its height equals keyBoardHeight, and closed when its height is 0.
        waitFor("the pad open") { pad.height == pad.keyBoardHeight }
        keys.forEach { touch(activity, activity.findViewById(it)) }
    }

    @Test
    fun planePricePadOpensOnItsFieldAndClosesOnSure() {
        // The flag marks the step-3 guide as seen.
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_IS_SHOW_STEP3_GUIDE_VIEW", true)
        val editing = openEditorOfJ1()
        val editor = editing.get()
        touchPanelEntry(editor, R.id.add_jt_ll)
        val add = Robolectric.buildActivity(AddDestinationActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        // The editor is paused while the add screen is in front.
        editing.pause()
        // The traffic fragment's first page is cast to the plane fragment.
        val plane = add.supportFragmentManager.fragments.filterIsInstance<AddTrafficFragment>().first().fragmentList[0] as AddAircraftFragment
        val pad = add.findViewById<CustomKeyBoardView>(R.id.customKeyBoardView)
        waitFor("the plane page") { plane.requireView().findViewById<View>(R.id.unfoldView).isShown }
        // The pad has zero height until its field is touched.
        assertEquals(0, pad.height)
        touch(add, plane.requireView().findViewById(R.id.unfoldView))
        // The field must be shown and laid out with height above 0 before a touch can land on it.
        waitFor("the price field") { plane.unitPriceEt.isShown && plane.unitPriceEt.height > 0 }
        type(add, plane.unitPriceEt, pad, R.id.key_board_1, R.id.key_board_2, R.id.key_board_sure)
        waitFor("the pad closed") { pad.height == 0 }
        // Keys 1 and 2 give "12", and "sure" closes the pad without changing the text.
        assertEquals("12", plane.unitPriceEt.text.toString())
        touch(add, plane.requireView().findViewById(R.id.add_2_journey))
        // A price alone does not add the plane; without a departure city, a toast refuses it.
        assertEquals("出发城市不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun placeCardOpensItsPreviewWhoseRemarkChangesThePrice() {
        val editor = openEditorOfJ1().get()
        // Child 1 of the day list is day 2.
        touch(editor, editor.findViewById<RecyclerView>(R.id.recycler_view_ed_journey_step2_day).getChildAt(1))
        waitFor("day 2's places") { texts(editor).contains("洱海") }
        touch(editor, viewsWithId(editor.window.decorView, R.id.des_item_ll).first { texts(it).contains("洱海") })
        val preview = Robolectric.buildActivity(PreviewJourneyActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        waitFor("洱海's remark") { texts(preview).contains("日落时去双廊") }
        touch(preview, viewsWithId(preview.window.decorView, R.id.has_remark).first())
        val remark = Robolectric.buildActivity(RemarkInfoActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        val price = remark.findViewById<AddTrafficItemView>(R.id.unitPrice_item_view).leftContentEt
        waitFor("the price") { price.text.toString() == "50.00" }
        // The field starts as "50.00", which is five characters, so five deletes empty it. Then 5,
        // 6 and 0 type "560", which the server stores as 560.0.
        type(remark, price, remark.findViewById(R.id.myKeyBoardView), *IntArray(5) { R.id.key_board_delete }, R.id.key_board_5, R.id.key_board_6, R.id.key_board_0)
        touch(remark, remark.findViewById(R.id.save_tv))
        waitFor("the remark saved") { remark.isFinishing }
        // 洱海 is node 0 of segment 1, that is, day 2's first place.
        val erhai = api.journey("j1")!!.getAsJsonArray("segments")[1].asJsonObject.getAsJsonArray("nodeInfos")[0].asJsonObject
        assertEquals(560.0, erhai.getAsJsonObject("remarkInfo")["unitPrice"].asDouble, 0.0)
    }
}
