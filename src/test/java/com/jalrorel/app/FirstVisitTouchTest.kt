package com.jalrorel.app

import android.view.View
import android.widget.TextView
import com.flyco.tablayout.CommonTabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** A first visit to a journey: its guide is tapped away and the bills tab is reached by touch, as a finger does. */
class FirstVisitTouchTest : AppTest() {

    @Test
    fun guideThenBillsTab() {
        loginAs("u1")
        val bill = openJourney("j2", 2)
        val guide = bill.findViewById<View>(R.id.guideDetailsMy)
        waitFor("the first-visit guide") { guide.isShown && guide.height > 0 }
        touch(bill, guide)
        waitFor("the guide to go") { !bill.findViewById<View>(R.id.mask).isShown }

        val tabs = bill.findViewById<CommonTabLayout>(R.id.tabLayout)
        touch(bill, viewsWithId(tabs, R.id.tv_tab_title).single { (it as TextView).text == "账单" })
        waitFor("the bill page") { bill.findViewById<View>(R.id.newBill)?.isShown == true }
        assertEquals(2, tabs.currentTab)
    }
}
