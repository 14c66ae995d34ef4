/*
 * Koin bindings: one shared AlbumPhotoRepository and an AlbumPhotoViewModel, each filled via
 * get().
 */
package com.jalrorel.app.ui.album.albumphoto

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val albumphotoModule = module {
    single { AlbumPhotoRepository(get()) }
    viewModel { AlbumPhotoViewModel(get()) }
}
