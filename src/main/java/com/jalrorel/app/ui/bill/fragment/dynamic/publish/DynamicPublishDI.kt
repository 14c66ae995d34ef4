/*
 * Koin wiring that keeps one shared repository and hands it to each new view model through get().
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val dynamicpublishModule = module {
    single { DynamicPublishRepository(get()) }
    viewModel { DynamicPublishViewModel(get()) }
}
