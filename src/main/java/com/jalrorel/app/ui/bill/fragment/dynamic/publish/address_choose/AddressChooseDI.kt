/*
 * Registers one shared repository and a view model per owner, each built through get().
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val addresschooseModule = module {
    single { AddressChooseRepository(get()) }
    viewModel { AddressChooseViewModel(get()) }
}
