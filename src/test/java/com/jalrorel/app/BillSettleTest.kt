package com.jalrorel.app

import android.view.View
import com.jalrorel.app.ui.bill.closeaccount.CloseAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J29: the settlement says who pays whom, from the bills the stand-in holds. */
class BillSettleTest : BillAppTest() {

    @Test
    fun settlementSaysWhoPaysWhom() {
        val bill = twoBills()
        bill.findViewById<View>(R.id.billCloseAccount).performClick()
        val settle = Robolectric.buildActivity(CloseAccountActivity::class.java, shadowOf(bill).nextStartedActivity).setup().get()
        waitFor("the settlement") { texts(settle).contains("应支付") }
        // 阿杰 owes half of 120 less half of 60.5
        assertEquals(listOf("结算", "阿杰", "小林", "CNY", "29.75", "应支付", "小林", "阿杰", "CNY", "29.75", "应收取"), texts(settle))
    }
}
