/*
 * Registers one shared repository and a view model factory with Koin; get() fills constructor
 * arguments from other definitions.
 */
package com.jalrorel.app.ui.setting.suggest

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val suggestModule=module {
    single {
        SuggestRepository(get())
    }

    viewModel {
        SuggestViewModel(get())
    }
}
