/*
 * Registers Koin bindings for the privacy screen's repository and view model.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billprivacyModule = module {
    // single keeps one repository, which every view model built here shares.
    single { BillPrivacyRepository(get()) }
    viewModel { BillPrivacyViewModel(get()) }
}
