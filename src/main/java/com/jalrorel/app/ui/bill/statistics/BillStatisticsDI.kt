/*
 * Koin module that registers the statistics and currency repositories as singletons along with
 * their view models, resolving each get() from other definitions.
 */
package com.jalrorel.app.ui.bill.statistics

import com.jalrorel.app.ui.bill.CurrencyRepository
import com.jalrorel.app.ui.bill.CurrencyViewModel

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billstatisticsModule = module {
    single { BillStatisticsRepository(get()) }
    viewModel { BillStatisticsViewModel(get()) }

    //币种
    single { CurrencyRepository(get(), get()) }
    viewModel { CurrencyViewModel(get())}

}
