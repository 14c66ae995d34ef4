package com.jalrorel.app

import org.junit.Assert.assertEquals
import org.junit.Test

/** J26: two bills of two payers, added from the bill tab (the currency picked from those the stand-in serves), show in its totals and day list; a decimal point typed twice is kept once. */
class BillAddTest : BillAppTest() {

    @Test
    fun twoBillsOfTwoPayersShowInTheTotals() {
        val bill = billTab()
        addBill(bill, "120", currency = "人民币元 CNY")
        addBill(bill, "60.5", payer = "阿杰")
        waitFor("both bills") { texts(bill).contains("由阿杰付款") }
        // my share 60 + 30.25, paid 120, advanced 29.75; then the day list
        assertEquals(listOf("我的消费", "90.25", "CNY", "我的付款", "120.00", "CNY", "我的垫付", "29.75", "CNY", "结算",
            "吃喝(2人)", "CNY", "120.00", "由小林付款", "吃喝(2人)", "CNY", "60.50", "由阿杰付款"), texts(bill).dropWhile { it != "我的消费" })
        assertEquals(listOf("u1" to 120.0, "u2" to 60.5), bills["j2"]!!.map { it.get("payUserId").asString to it.get("amount").asDouble })
    }

    @Test
    fun aSecondDecimalPointIsIgnored() {
        addBill(billTab(), "12..5")
        assertEquals(listOf(12.5), bills["j2"]!!.map { it.get("amount").asDouble })
    }
}
