/*
 * Koin module: one shared repository over RequestService, injected into each SearchSiteViewModel
 * it creates.
 */
package com.jalrorel.app.ui.site.search

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchsiteModule = module {
    single { SearchSiteRepository(get<RequestService>()) }

    viewModel { SearchSiteViewModel(get()) }
}
