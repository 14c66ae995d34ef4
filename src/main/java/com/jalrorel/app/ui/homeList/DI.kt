/*
 * Registers the home list repository as one shared instance and the view model built from it.
 */
package com.jalrorel.app.ui.homeList

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val homeListModule = module {

    single { HomeListRepository(get()) }
    viewModel { HomeViewModel(get()) }

}
