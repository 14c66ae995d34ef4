/*
 * Koin module registering one shared ModifyRecordRepository and a ModifyRecordViewModel built on
 * it.
 */
package com.jalrorel.app.ui.bill.fragment.more.privacy.modifyrecord

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val modifyrecordModule = module {
    single { ModifyRecordRepository(get()) }
    viewModel {
        ModifyRecordViewModel(get())
    }
}
