/*
 * Registers the repository and view model pairs for the journey steps and the mq screen with Koin.
 * Each repository is one shared instance built from the RequestService, and the first two also get
 * the AppDatabase. Each view model receives its dependency through get().
 */
package com.jalrorel.app.ui.journey.ed

import com.jalrorel.app.db.AppDatabase
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.mq.MqRepository
import com.jalrorel.app.mq.MqViewModel
import com.jalrorel.app.ui.journey.ed.step1.EdJourneyRepository
import com.jalrorel.app.ui.journey.ed.step1.EdJourneyViewModel
import com.jalrorel.app.ui.journey.ed.step2.Ed2JourneyRepository
import com.jalrorel.app.ui.journey.ed.step2.Ed2JourneyViewModel
import com.jalrorel.app.ui.journey.ed.step2.Step3Repository
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val edjourneyModule = module {
    // RequestService and AppDatabase must be declared in another loaded module, or Koin fails when
    // this is first resolved.
    single { EdJourneyRepository(get<RequestService>(), get<AppDatabase>()) }
    // get() resolves by the constructor parameter's type; single makes every view model instance
    // share one repository.
    viewModel { EdJourneyViewModel(get()) }

    single { Ed2JourneyRepository(get<RequestService>(), get<AppDatabase>()) }
    viewModel { Ed2JourneyViewModel(get()) }

    // Unlike the two above, this repository takes no database.
    single { Step3Repository(get<RequestService>()) }
    viewModel { Step3ViewModel(get()) }

    single { MqRepository(get<RequestService>()) }
    viewModel { MqViewModel(get()) }
}
