/*
 * Each test waits until its target view is shown with a non-zero size, calls `touch` on it, then
 * checks what the touch led to. In the editor that is the panel's five entries; on home it is the
 * intent started and the screen built from it.
 */
package com.jalrorel.app

import android.view.View
import android.widget.ImageView
import com.jalrorel.app.ui.bill.BillActivity
import com.jalrorel.app.ui.journey.MyJourneyActivity
import com.vondear.rxtool.RxSPTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Controls that had no size or picture, reached by touch: the editor's "+" and Discover's recommended journey. */
class HiddenControlsTest : AppTest() {

    @Test
    fun editorPlusShowsAndOpensThePlacesPanel() {
        // Written before `openEditorOfJ1` builds the editor, so the flag is already in preferences
        // when the editor starts.
        RxSPTool.putBoolean(MyApplication.INSTANCE, "SP_IS_SHOW_STEP3_GUIDE_VIEW", true)
        val editor = openEditorOfJ1().get()
        val plus = editor.findViewById<ImageView>(R.id.add_btn_img)
        waitFor("the + drawn") { plus.isShown && plus.width > 0 && plus.height > 0 && plus.drawable != null }
        // The touch goes to the `add_btn` container; the image inside is only waited on.
        touch(editor, editor.findViewById(R.id.add_btn))
        waitFor("the panel") { texts(editor).containsAll(listOf("景点", "住宿", "美食", "交通", "备注")) }
    }

    /** j1 is u1's own: the seed says STRANGER, so only the caller's role opens it as its organiser (2). */
    @Test
    fun recommendedJourneyOpensWithTheCallersRole() {
        loginAs("u1")
        val home = Robolectric.buildActivity(MyJourneyActivity::class.java).setup().get()
        val card = home.findViewById<View>(R.id.recommendLayout)
        waitFor("the recommended journey") { texts(card).contains("云南七日环线") }
        touch(home, card)
        // The card's intent is read before `BillActivity` is built from it, so its class and
        // extras can be checked first.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(BillActivity::class.java.name, opened.component!!.className)
        assertEquals("j1", opened.getStringExtra("travelScheduleId"))
        assertEquals(2, opened.getIntExtra("permissionUser", -1))
        val journey = Robolectric.buildActivity(BillActivity::class.java, opened).setup().get()
        waitFor("j1's screen") { texts(journey).contains("云南七日环线") }
        assertTrue(journey.findViewById<View>(R.id.tabLayout).isShown)
    }
}
