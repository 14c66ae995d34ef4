/*
 * Koin module registering one shared LaunchRepository and the LaunchViewModel that receives it.
 */
package com.jalrorel.app.ui.launch

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val launchModule = module {
    single { LaunchRepository(get()) }
    viewModel { LaunchViewModel(get()) }
}
