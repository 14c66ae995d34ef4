/*
 * Koin bindings: one shared close-account repository, passed by get() into each created view
 * model.
 */
package com.jalrorel.app.ui.bill.closeaccount

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val closeaccountModule = module {
    // Repository
    single { CloseAccountRepository(get()) }

    // ViewModel
    viewModel { CloseAccountViewModel(get()) }

}
