/*
 * Wires a Koin singleton repository and a view model, each resolving its constructor argument with
 * get().
 */
package com.jalrorel.app.ui.setting.userinfo

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val personalhomepageModule = module {
    single { PersonalHomepageRepository(get()) }
    viewModel { PersonalHomepageViewModel(get()) }
}
