/*
 * Koin module that provides one shared repository, built from a resolved RequestService, and
 * injects it into each JourneyInfoMapViewModel.
 */
package com.jalrorel.app.ui.bill.map

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val journeyinfomapModule = module {
    //仓库
    single {
        JourneyInfoMapRepository(get())
    }
    //ViewModel
    viewModel {
        JourneyInfoMapViewModel(get())
    }
}
