/*
 * Registers one shared PerfectInformationRepository and a PerfectInformationViewModel built with
 * it through Koin's get().
 */
package com.jalrorel.app.ui.perfect_information

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val perfectinformationModule = module {
    single { PerfectInformationRepository(get()) }
    viewModel { PerfectInformationViewModel(get()) }
}
