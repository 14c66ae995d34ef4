/*
 * Hands the home repository to the base list view model.
 */
package com.jalrorel.app.ui.homeList

import cn.nortebex.baselib.base.quickCode.BaseListViewModel
import com.jalrorel.app.bean.ArticleBean

class HomeViewModel(res: HomeListRepository) : BaseListViewModel<ArticleBean>(res)
