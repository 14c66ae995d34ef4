/*
 * Registers with Koin a single shared RecommendPlaceRepository and a RecommendPlaceViewModel, both
 * built from injected dependencies.
 */
package com.jalrorel.app.ui.recommend.recommendplace

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val recommendplaceModule = module {
    single { RecommendPlaceRepository(get()) }
    viewModel { RecommendPlaceViewModel(get()) }
}
