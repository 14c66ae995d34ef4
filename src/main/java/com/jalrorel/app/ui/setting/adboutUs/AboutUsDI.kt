/*
 * Registers one shared AboutUsRepository and an AboutUsViewModel, each built from injected
 * dependencies.
 */
package com.jalrorel.app.ui.setting.adboutUs

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aboutusModule = module {

    single {
        AboutUsRepository(get())
    }
    viewModel {
        AboutUsViewModel(get())
    }
}
