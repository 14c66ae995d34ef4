package com.jalrorel.app.ui.journey.likejourney

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module providing one shared repository built from the injected RequestService, plus a view
 * model that receives it.
 */
val likejourneylistModule = module {
    single{
        LikeJourneyListRepository(
            get()
        )
    }
    viewModel{
        LikeJourneyListViewModel(
            get()
        )
    }
}
