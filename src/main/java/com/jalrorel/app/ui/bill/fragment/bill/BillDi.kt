/*
 * Koin wiring: one shared BillRepository, and a BillViewModel whose dependency Koin resolves.
 */
package com.jalrorel.app.ui.bill.fragment.bill

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billModule = module {
    single { BillRepository(get()) }
    viewModel { BillViewModel(get()) }
}
