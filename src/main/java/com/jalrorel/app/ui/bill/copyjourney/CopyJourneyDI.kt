package com.jalrorel.app.ui.bill.copyjourney

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A Koin module registers one shared CopyJourneyRepository built on RequestService and a
 * CopyJourneyViewModel that receives its dependency from the container.
 */
val copyjourneyModule = module {
    single { CopyJourneyRepository(get<RequestService>()) }

    viewModel { CopyJourneyViewModel(get()) }

}
