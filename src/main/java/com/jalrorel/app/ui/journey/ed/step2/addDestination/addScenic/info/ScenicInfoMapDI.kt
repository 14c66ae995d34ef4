/*
 * Declares a Koin module that builds one shared ScenicInfoMapRepository and injects it into each
 * ScenicInfoMapViewModel.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val scenicinfomapModule = module {
    single { ScenicInfoMapRepository(get()) }
    viewModel { ScenicInfoMapViewModel(get()) }
}
