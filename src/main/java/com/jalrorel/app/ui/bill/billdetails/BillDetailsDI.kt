/*
 * Koin module providing one shared details repository and a details view model built on it.
 */
package com.jalrorel.app.ui.bill.billdetails

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billdetailsModule = module {
    single { BillDetailsRepository(get()) }
    viewModel { BillDetailsViewModel(get()) }
}
