/*
 * Registers a Koin singleton DynamicDetailsRepository, built from the injected RequestService,
 * plus a DynamicDetailsViewModel.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dynamicdetailsModule = module {
    single { DynamicDetailsRepository(get()) }
    viewModel { DynamicDetailsViewModel(get()) }
}
