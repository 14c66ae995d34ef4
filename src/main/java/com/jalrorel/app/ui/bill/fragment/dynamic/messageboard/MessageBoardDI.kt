/*
 * Koin module providing one shared MessageBoardRepository built from RequestService, and the view
 * model that receives it.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard

import com.jalrorel.app.di.RequestService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * desc   : 动态留言板模块
 */

val messageboardModule = module {
    single {
        MessageBoardRepository(get<RequestService>())
    }
    viewModel {
        MessageBoardViewModel(get())
    }
}
