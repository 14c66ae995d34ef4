/*
 * Koin module that provides one shared FoodInfoRepository and a FoodInfoViewModel built on it.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val foodinfoModule = module {
    single { FoodInfoRepository(get()) }

    viewModel { FoodInfoViewModel(get()) }
}
