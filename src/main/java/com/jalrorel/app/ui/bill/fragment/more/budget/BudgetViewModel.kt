/*
 * Builds a BudgetForm from raw amount and currency text, sends it through the repository inside
 * launchDialogUI, and posts the reply to budgetSetDone for observers.
 */
package com.jalrorel.app.ui.bill.fragment.more.budget

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.bill.fragment.more.budget.body.BudgetForm
import kotlinx.coroutines.Job

class BudgetViewModel(val res: BudgetRepository) : BaseViewModel() {

    val budgetSetDone: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }


    fun setBudget(amountNum: String?, spendCurrencyAbbreviation: String?): Job = launchDialogUI {
        val budgetForm = BudgetForm(
            amountNum?.toDouble(),
            spendCurrencyAbbreviation
        )
        budgetSetDone.postValue(res.setBudget(budgetForm))
    }

}
