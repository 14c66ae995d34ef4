/*
 * Koin wiring: one shared album home repository, passed by get() into each new album home view
 * model.
 */
package com.jalrorel.app.ui.album.albumhome

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val journeyalbummainactivityModule: Module = module {
    single { JourneyAlbumHomeRepository(get()) }
    viewModel { JourneyAlbumHomeViewModel(get()) }
}
