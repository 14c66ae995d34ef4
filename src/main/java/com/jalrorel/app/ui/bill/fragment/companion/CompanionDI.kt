/*
 * Registers one shared CompanionRepository and a CompanionViewModel built on it in a Koin module.
 */
package com.jalrorel.app.ui.bill.fragment.companion

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

//同伴
val companionModule = module {
    single { CompanionRepository(get())  }
    viewModel { CompanionViewModel(get())  }
}
