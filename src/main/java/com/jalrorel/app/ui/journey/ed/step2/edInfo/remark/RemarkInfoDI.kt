/*
 * Koin module: one shared repository built from an injected dependency, plus a view-model factory.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo.remark

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
RemarkInfo DI
 **/

val remarkinfoModule = module {
    single { RemarkInfoRepository(get()) }

    viewModel { RemarkInfoViewModel(get()) }

}
