/*
 * Koin wiring: one shared BuddyFragmentRepository, injected into each BuddyFragmentViewModel.
 */
package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val buddyfragmentModule: Module = module {
    single { BuddyFragmentRepository(get()) }
    viewModel { BuddyFragmentViewModel(get()) }
}
