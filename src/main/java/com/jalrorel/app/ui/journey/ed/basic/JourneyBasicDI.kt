/*
 * Registers with Koin one shared repository built from two injected dependencies, and the view
 * model.
 */
package com.jalrorel.app.ui.journey.ed.basic

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val journeybasicModule = module {
    single { JourneyBasicRepository(get(),get()) }
    viewModel { JourneyBasicViewModel(get()) }
}
