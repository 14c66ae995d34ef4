/*
 * Koin module providing one shared HomeEmERepository and a HomeEmEViewModel factory.
 */
package com.jalrorel.app.ui.homeEmergency

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeEmEModule = module {
    single { HomeEmERepository(get()) }
    viewModel { HomeEmEViewModel (get()) }
}
