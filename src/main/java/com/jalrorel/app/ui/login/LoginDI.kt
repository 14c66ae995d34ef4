/*
 * Koin module that provides one LoginRepository over RequestService and a LoginViewModel built on
 * it.
 */
package com.jalrorel.app.ui.login

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginModule = module {
    single { LoginRepository(get<RequestService>()) }
    viewModel { LoginViewModel(get<LoginRepository>()) }
}
