/*
 * Registers the hotel info repository as one shared instance and builds its view model around it.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val hotelInfoDI = module {
    single { HotelInfoRepository(get<RequestService>()) }
    viewModel { HotelInfoViewModel(get()) }
}
