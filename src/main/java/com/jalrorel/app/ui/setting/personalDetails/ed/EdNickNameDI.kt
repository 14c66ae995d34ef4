/*
 * Uses Koin to register one shared repository and a view model built on it.
 */
package com.jalrorel.app.ui.setting.personalDetails.ed

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ednicknameModule = module {
    single { EdNickNameRepository(get()) }
    viewModel{ EdNickNameViewModel(get()) }
}
