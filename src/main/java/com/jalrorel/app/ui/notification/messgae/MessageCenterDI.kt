/*
 * Koin module: a single repository instance and a view model, with constructor arguments resolved
 * via get().
 */
package com.jalrorel.app.ui.notification.messgae

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val messagecenterModule = module {
    single { MessageCenterRepository(get()) }
    viewModel { MessageCenterViewModel(get()) }
}
