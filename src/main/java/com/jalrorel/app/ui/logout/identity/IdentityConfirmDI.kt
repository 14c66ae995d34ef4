/*
 * Koin module giving the identity-confirm view model one shared repository built from
 * RequestService.
 */
package com.jalrorel.app.ui.logout.identity

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val identityconfirmModule = module {
    single { IdentityConfirmRepository(get()) }
    viewModel { IdentityConfirmViewModel(get()) }
}
