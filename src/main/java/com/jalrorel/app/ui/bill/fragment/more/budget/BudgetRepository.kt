/*
 * Sends a BudgetForm through the injected RequestService inside the base class's request wrapper;
 * as a suspend function it must be called from a coroutine.
 */
package com.jalrorel.app.ui.bill.fragment.more.budget

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.more.budget.body.BudgetForm

class BudgetRepository(val req: RequestService) : BaseRepository() {

    suspend fun setBudget(
        budgetForm: BudgetForm
    ) = request {
        req.budgetForm(budgetForm)
    }
}
