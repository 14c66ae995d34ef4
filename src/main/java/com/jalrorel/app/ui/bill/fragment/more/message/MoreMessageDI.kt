/*
 * Koin module that shares one repository and builds the message view model from it.
 */
package com.jalrorel.app.ui.bill.fragment.more.message

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moremessageModule = module {
    single { MoreMessageRepository(get()) }
    viewModel { MoreMessageViewModel(get()) }
}
