package com.jalrorel.app.ui.journey.ed.preference

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Supplies one shared repository, built with a RequestService, to each new preference view model.
 */
val journeypreferenceModule = module {
    single { JourneyPreferenceRepository(get()) }
    viewModel { JourneyPreferenceViewModel(get()) }
}
