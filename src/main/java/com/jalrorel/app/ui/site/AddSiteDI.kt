/*
 * Koin module: one shared AddSiteRepository built from RequestService and injected into each
 * AddSiteViewModel.
 */
package com.jalrorel.app.ui.site

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addsiteModule = module {
    single { AddSiteRepository(get<RequestService>()) }
    viewModel { AddSiteViewModel(get()) }
}
