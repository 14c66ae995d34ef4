/*
 * Carries an optional budget amount and its currency code.
 */
package com.jalrorel.app.ui.bill.fragment.more.budget.body

data class BudgetForm(
    val predictSpend: Double?, // 预算金额
    val spendCurrencyAbbreviation: String?, // 预算货币
)
