/*
 * Koin wiring: one shared RecommendThemeRepository over an injected service, plus a
 * RecommendThemeViewModel.
 */
package com.jalrorel.app.ui.recommend.theme

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val recommendthemeModule = module {
    single { RecommendThemeRepository(get()) }
    viewModel { RecommendThemeViewModel(get()) }
}
