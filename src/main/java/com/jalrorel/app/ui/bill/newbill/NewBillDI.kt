/*
 * Koin module that provides one shared NewBillRepository and a NewBillViewModel, with `get()`
 * resolving each constructor argument from the container.
 */
package com.jalrorel.app.ui.bill.newbill

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val newbillModule = module {
    single {
        NewBillRepository(get())
    }

    viewModel {
        NewBillViewModel(get())
    }
}
