/*
 * Koin wiring: a single shared repository, and a view model receiving it.
 */
package com.jalrorel.app.ui.bill

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billActivityModule = module {
    single { BillActivityRepository(get()) }
    viewModel { BillActivityViewModel(get()) }
}
