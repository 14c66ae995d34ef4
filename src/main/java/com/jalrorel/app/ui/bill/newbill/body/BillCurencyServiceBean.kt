/*
 * Carries a bill's currency choices: currencies already used, plus unused ones sorted into titled
 * groups.
 */
package com.jalrorel.app.ui.bill.newbill.body

import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean

data class BillCurencyServiceBean(
    val usedCurrencys: List<BillCurencydbBean>,
    val currencyNotUsedList: List<Currencynotusedlist>
) {
    data class Currencynotusedlist(
        val currencyAddVOList: List<BillCurencydbBean>,
        val title: String
    )
}
