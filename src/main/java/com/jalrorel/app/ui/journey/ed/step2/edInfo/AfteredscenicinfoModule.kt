/*
 * Koin bindings: one shared repository instance, and a view model built with it through get().
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 第二步编辑详情单例模式
 */
val afteredscenicinfoModule = module {


    single { AfterEdScenicInfoRepository(get()) }

    viewModel { AfterEdScenicInfoViewModel(get()) }

}
