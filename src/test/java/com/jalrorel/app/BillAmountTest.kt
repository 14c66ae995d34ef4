/*
 * Opens the bill form from the bill tab and presses create twice. With no amount the app shows
 * "金额为空" at once. After a 0 is typed on the bill keyboard, the request goes out and the server's
 * answer "金额需大于0" is awaited. The form must stay open and journey j2 must have no bills.
 */
package com.jalrorel.app

import android.view.View
import android.widget.TextView
import com.jalrorel.app.ui.bill.newbill.NewBillActivity
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J26, a harmless mistake: no amount, then an amount of 0. */
class BillAmountTest : BillAppTest() {

    @Test
    fun aBillNeedsAnAmountAboveZero() {
        val bill = billTab()
        bill.findViewById<View>(R.id.newBill).performClick()
        val form = Robolectric.buildActivity(NewBillActivity::class.java, shadowOf(bill).nextStartedActivityForResult.intent).setup().get()
        waitFor("the members, the currency and the types") { texts(form).containsAll(listOf("2人", "吃喝")) && form.findViewById<TextView>(R.id.currency).text.toString() == "CNY" }
        form.findViewById<View>(R.id.createBill).performClick()
        assertEquals("金额为空", ShadowToast.getTextOfLatestToast())
        // Keys are fed by calling onKey with the character's code instead of touching the keyboard
        // view.
        form.findViewById<BillKeyBoardView>(R.id.billKeyBoardView).onKey('0'.code, null)
        form.findViewById<View>(R.id.createBill).performClick()
        waitFor("the stand-in's answer") { ShadowToast.getTextOfLatestToast() == "金额需大于0" }
        assertFalse(form.isFinishing)
        assertTrue(bills["j2"].isNullOrEmpty())
    }
}
