/*
 * Registers with Koin one shared ScenicInfoRepository and a ScenicInfoViewModel, each given a
 * dependency resolved by get().
 */
@file:JvmName("ScenicInfoDIKt")

package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val scenicinfoModule = module {

    single {
        ScenicInfoRepository(get())
    }

    viewModel {
        ScenicInfoViewModel(get())
    }
}
