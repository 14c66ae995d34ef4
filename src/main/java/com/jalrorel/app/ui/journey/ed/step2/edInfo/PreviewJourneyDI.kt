/*
 * Koin bindings: one shared repository and a view model, both built from resolved dependencies.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val previewjourneyModule = module {
    single { PreviewJourneyRepository(get()) }
    viewModel { PreviewJourneyViewModel(get()) }
}
