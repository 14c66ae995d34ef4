/*
 * Koin module providing one shared SettingRepository and a SettingViewModel built from a
 * Koin-resolved dependency.
 */
package com.jalrorel.app.ui.setting

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingModule = module {
    single { SettingRepository(get()) }
    viewModel { SettingViewModel(get()) }
}
