/*
 * Koin wiring: one shared ChatRepository, injected into every ChatViewModel.
 */
package com.jalrorel.app.ui.chat

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chatModule = module {
    single { ChatRepository(get()) }
    viewModel { ChatViewModel(get()) }
}
