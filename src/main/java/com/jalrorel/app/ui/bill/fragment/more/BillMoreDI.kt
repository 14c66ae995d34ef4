/*
 * Koin module: one shared bill-more repository, injected into the view model.
 */
package com.jalrorel.app.ui.bill.fragment.more

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billmoreModule = module {
    single { BillMoreRepository(get()) }
    viewModel { BillMoreViewModel(get()) }
}
