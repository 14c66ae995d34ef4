/*
 * Koin module that supplies one shared BillDynamicRepository built on RequestService, and a
 * BillDynamicViewModel that receives it.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic

import com.jalrorel.app.di.RequestService

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billdynamicModule = module() {
    single {
        BillDynamicRepository(get<RequestService>())
    }

    viewModel {
        BillDynamicViewModel(get<BillDynamicRepository>())
    }
}
