/*
 * A Koin module with one shared repository and a view model that is built from it.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details.preview

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dynamicdetailspreviewModule = module {
    single { DynamicDetailsPreviewRepository(get()) }
    viewModel { DynamicDetailsPreviewViewModel(get()) }
}
