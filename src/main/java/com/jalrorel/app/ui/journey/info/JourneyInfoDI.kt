/*
 * Defines Koin bindings: one shared repository built from two injected dependencies, plus the view
 * model.
 */
package com.jalrorel.app.ui.journey.info

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val journeyinfoModule = module {
    single {
        JourneyInfoRepository(get(), get())
    }
    viewModel {
        JourneyInfoViewModel(get())
    }
}
