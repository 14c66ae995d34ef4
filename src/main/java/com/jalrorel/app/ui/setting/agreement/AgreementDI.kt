/*
 * Koin module providing one shared AgreementRepository over RequestService, and AgreementViewModel
 * instances built with it.
 */
package com.jalrorel.app.ui.setting.agreement

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val agreementModule = module {
    single{AgreementRepository(get<RequestService>())}
    viewModel{AgreementViewModel(get())}
}
