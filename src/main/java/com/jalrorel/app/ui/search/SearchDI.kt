/*
 * Koin wiring: one shared SearchRepository, built from the request service and database, is
 * injected into each SearchViewModel.
 */
package com.jalrorel.app.ui.search

import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    single { SearchRepository(get<RequestService>(), get<AppDatabase>()) }
    viewModel { SearchViewModel(get()) }
}
