/*
 * Registers one shared PhotoPreviewRepository and a PhotoPreviewViewModel with Koin, each built
 * from injected dependencies.
 */
package com.jalrorel.app.ui.album.photopreview

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val photopreviewModule = module {
    single { PhotoPreviewRepository(get()) }
    viewModel { PhotoPreviewViewModel(get()) }
}
