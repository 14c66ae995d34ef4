package com.jalrorel.app.ui.recommend

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers one shared repository built from two injected dependencies, and the recommendation
 * view model that uses it.
 */
val recommendModule = module {
    single { RecommendRepository(get(),get()) }
    viewModel { RecommendViewModel(res = get()) }
}
