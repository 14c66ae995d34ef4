/*
 * Koin module that keeps one shared CompanionSearchRepository and creates CompanionSearchViewModel
 * instances, resolving each constructor argument through get().
 */
package com.jalrorel.app.ui.bill.fragment.companion.companionsearch

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val companionsearchModule = module {
    single { CompanionSearchRepository(get()) }
    viewModel { CompanionSearchViewModel(get()) }
}
