/*
 * Koin module registering a singleton MyJourneyRepository and a MyJourneyViewModel factory.
 */
package com.jalrorel.app.ui.journey

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myjourneyModule = module {

    //单例模式
    single { MyJourneyRepository(get(), get()) }

    viewModel { MyJourneyViewModel(get()) }
}
