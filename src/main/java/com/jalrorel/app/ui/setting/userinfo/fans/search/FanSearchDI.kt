/*
 * Registers a single shared FanSearchRepository and a FanSearchViewModel built on it with Koin.
 */
package com.jalrorel.app.ui.setting.userinfo.fans.search

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val fansearchModule = module {

    single {
        FanSearchRepository(get())
    }

    viewModel { FanSearchViewModel(get()) }

}
