/*
 * Registers a single shared MyFansRepository and a Koin-built MyFansViewModel that uses it.
 */
package com.jalrorel.app.ui.setting.userinfo.fans

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myfansModule = module {
    single { MyFansRepository(get()) }
    viewModel { MyFansViewModel(get()) }
}
