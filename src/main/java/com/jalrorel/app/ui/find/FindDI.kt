/*
 * Koin module providing one shared FindRepository and FindViewModel.
 */
package com.jalrorel.app.ui.find

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val findModule= module {
    single { FindRepository(get()) }
    viewModel { FindViewModel(get()) }
}
