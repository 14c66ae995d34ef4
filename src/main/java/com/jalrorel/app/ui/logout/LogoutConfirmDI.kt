/*
 * Registers one shared repository and a view model factory that Koin injects into LogoutActivity.
 */
package com.jalrorel.app.ui.logout

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val logoutfirmModule = module {
    single { LogoutConfirmRepository(get<RequestService>()) }

    viewModel { LogoutConfirmViewModel(get<LogoutConfirmRepository>()) }
}
