/*
 * Koin wiring: one shared BudgetRepository, injected into each BudgetViewModel created.
 */
package com.jalrorel.app.ui.bill.fragment.more.budget

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val budgetModule = module {
    single { BudgetRepository(get()) }
    viewModel { BudgetViewModel(get()) }
}
