/*
 * Registers the personal-details repository as one shared Koin singleton, and a view model, each
 * built from injected dependencies.
 */
package com.jalrorel.app.ui.setting.personalDetails

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val personaldetailsModule = module {
    single { PersonalDetailsRepository(get()) }
    viewModel { PersonalDetailsViewModel(get()) }
}
