/*
 * Declares a Koin module that gives AddDestinationViewModel one shared AddDestinationRepository
 * built on RequestService.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val adddestinationModule = module {
    // single makes every injection receive the same repository instance.
    single {  AddDestinationRepository(get() as RequestService) }
    viewModel { AddDestinationViewModel(get() as AddDestinationRepository) }
}
