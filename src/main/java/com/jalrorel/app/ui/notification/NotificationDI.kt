package com.jalrorel.app.ui.notification

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationModule = module{
    // single gives every injection the same repository, while viewModel scopes each view model to
    // its owner.
    single { NotificationRepository(get()) }
    viewModel{NotificationViewModel(get())}
}
