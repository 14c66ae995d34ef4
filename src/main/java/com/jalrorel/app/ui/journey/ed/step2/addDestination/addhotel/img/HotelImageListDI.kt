/*
 * Koin module wiring the hotel image list view model to its repository.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val hotelimagelistModule = module {
    viewModel {
        HotelImageListViewModel(get())
    }
    // One repository instance is shared by every view model.
    single {
        val req: RequestService = get()
        HotelImageListRepository(req)
    }
}
