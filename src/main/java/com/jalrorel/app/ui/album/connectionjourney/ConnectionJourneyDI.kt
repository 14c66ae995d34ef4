/*
 * Koin module that provides one shared ConnectionJourneyRepository built from RequestService and a
 * view model that receives it.
 */
package com.jalrorel.app.ui.album.connectionjourney

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val connectionjourneyModule = module {
    single {
        ConnectionJourneyRepository(get<RequestService>());
    }

    viewModel {
        ConnectionJourneyViewModel(get<ConnectionJourneyRepository>());
    }
}
