package com.jalrorel.app.ui.bill.fragment.details

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One shared BillDetailsRepository built on RequestService, injected into each
 * BillDetailsViewModel.
 */
val billdetailsModule : Module = module {
    single {
        BillDetailsRepository(get<RequestService>())
    }
    viewModel {
        BillDetailsViewModel(get())
    }
}
