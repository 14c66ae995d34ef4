/*
 * Holds the bill home data as nested read-only value classes: per-currency outlay figures,
 * per-currency total spends, and day bills that group currencies, each of which groups its own
 * item entries.
 */
package com.jalrorel.app.ui.bill.fragment.bill.body

import cn.nortebex.baselib.base.BaseBean
import java.io.Serializable

/**
 * All three lists are nullable, so readers must handle a missing list as well as an empty one.
 */
data class BillHomeBean(
    val outlays: List<Outlays>?,
    val totalSpends: ArrayList<Totalspends>?,
    val dayBills: ArrayList<Daybills>?
) : BaseBean() {
    /**
     * Outlays is the only nested class here that does not declare Serializable.
     */
    data class Outlays(
        val myCost: Double,
        val myPay: Double,
        val myAdvance: Double,
        val currencyAbbreviation: String
    )

    data class Totalspends(
        val currencyNameAbbreviation: String,
        val money: Double,
        val currencyImg: String,
        val currencyName: String
    ):Serializable

    data class Daybills(
        val billDate: Long,
        val dayBillCurrencies: List<Daybillcurrencies>?
    ):Serializable

    data class Daybillcurrencies(
        val currencyCost: Double,
        val currency: String,
        val currencyName: String,
        val currencyImg: String,
        val dayBillCurrencyItems: List<Daybillcurrencyitems>?
    ):Serializable

    data class Daybillcurrencyitems(
        val participateNum: Int,
        val pay: Double,
        val billTypeEnum: String,
        val payUserName: String,
        val id: String
    ):Serializable

}
