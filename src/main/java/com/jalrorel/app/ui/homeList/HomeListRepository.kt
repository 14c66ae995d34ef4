/*
 * Loads the article list through the injected request service.
 */
package com.jalrorel.app.ui.homeList

import cn.nortebex.baselib.base.quickCode.BaseListRepository
import com.jalrorel.app.bean.ArticleBean
import com.jalrorel.app.di.RequestService

class HomeListRepository(
    val req: RequestService
) : BaseListRepository<ArticleBean>() {

    /**
     * The parameter map goes unused; the call runs inside the inherited request wrapper.
     */
    override suspend fun getDatas(parameter: HashMap<String, Any>): List<ArticleBean> = request { req.getDatas() }
}
