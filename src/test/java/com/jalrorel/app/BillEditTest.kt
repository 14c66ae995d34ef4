/*
 * Builds the two-bill setup, opens the first bill's details from the list and edits its amount
 * from 120 to 90 through the form. It then deletes the other bill and finally the last one. Since
 * every screen is built by hand, each result is passed back along the chain, form to details and
 * details to the bill tab, using the intent that started each.
 */
package com.jalrorel.app

import android.inputmethodservice.Keyboard
import android.view.View
import android.widget.TextView
import cn.nortebex.baselib.ui.HeadView
import com.jalrorel.app.ui.bill.billdetails.BillDetailsActivity
import com.jalrorel.app.ui.bill.newbill.NewBillActivity
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J27: a bill opened from the list is edited, another deleted; the list follows. */
class BillEditTest : BillAppTest() {

    @Test
    fun aBillIsEditedAndAnotherDeleted() {
        val bill = twoBills()
        fun open(row: String): BillDetailsActivity {
            click(bill.findViewById(R.id.dataListView), row)
            val started = shadowOf(bill).nextStartedActivityForResult
            val details = Robolectric.buildActivity(BillDetailsActivity::class.java, started.intent).setup().get()
            waitFor("the bill") { texts(details).contains("吃喝") }
            // The starting intent is stored as an extra on the details activity's own intent, so
            // returnTo can recover it later.
            return details.also { it.intent.putExtra("started", started.intent) }
        }
        fun returnTo(details: BillDetailsActivity) {
            waitFor("the details to close") { details.isFinishing }
            shadowOf(bill).receiveResult(details.intent.getParcelableExtra("started"), shadowOf(details).resultCode, null)
        }
        val first = open("由小林付款")
        assertTrue(texts(first).containsAll(listOf("CNY 120.00", "小林", "阿杰")))
        first.findViewById<View>(R.id.detailsEdit).performClick()
        val edit = shadowOf(first).nextStartedActivityForResult
        val form = Robolectric.buildActivity(NewBillActivity::class.java, edit.intent).setup().get()
        waitFor("the bill's currency") { form.findViewById<TextView>(R.id.currency).text.toString() == "CNY" }
        assertEquals("120.00", form.findViewById<TextView>(R.id.amount).text.toString())
        val keys = form.findViewById<BillKeyBoardView>(R.id.billKeyBoardView)
        // "120.00" has six characters, so six deletes empty the field before "90" is typed.
        repeat(6) { keys.onKey(Keyboard.KEYCODE_DELETE, null) }
        "90".forEach { keys.onKey(it.code, null) }
        form.findViewById<View>(R.id.createBill).performClick()
        waitFor("the edit saved") { form.isFinishing }
        shadowOf(first).receiveResult(edit.intent, shadowOf(form).resultCode, null)
        returnTo(first)
        waitFor("the edited bill") { texts(bill).contains("90.00") }

        fun delete(details: BillDetailsActivity) {
            details.findViewById<HeadView>(R.id.headView).findViewById<View>(R.id.right_icon).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(cn.nortebex.baselib.R.id.dialog_ok).performClick()
            returnTo(details)
        }
        delete(open("由阿杰付款"))
        waitFor("the deleted bill gone") { !texts(bill).contains("由阿杰付款") }
        // distinct() folds repeats, since "90.00" can appear in the totals as well as in the
        // bill's row.
        assertEquals(listOf("90.00", "由小林付款"), texts(bill).filter { it.startsWith("由") || it == "90.00" }.distinct())
        assertEquals(listOf(90.0), bills["j2"]!!.map { it.get("amount").asDouble })

        // With the last bill deleted, the header's own amounts go too.
        val myCosts = { viewsWithId(bill.window.decorView, R.id.billhomeMyListItemMoney) }
        // The header amounts must exist before the last deletion, so their disappearance
        // afterwards shows something.
        assertTrue(myCosts().isNotEmpty())
        delete(open("由小林付款"))
        waitFor("the header emptied") { myCosts().isEmpty() }
    }
}
