/*
 * Koin module that provides one shared PhotoUploadRepository and builds PhotoUploadViewModel with
 * it.
 */
package com.jalrorel.app.ui.album.photoupload

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val photouploadModule = module {
    single { PhotoUploadRepository(get()) }
    viewModel{ PhotoUploadViewModel(get()) }
}
