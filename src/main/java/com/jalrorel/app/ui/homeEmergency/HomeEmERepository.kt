/*
 * Fetches the article list from RequestService through the inherited request helper, returning a
 * nullable list.
 */
package com.jalrorel.app.ui.homeEmergency

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.ArticleBean
import com.jalrorel.app.di.RequestService

class HomeEmERepository constructor(val req: RequestService) : BaseRepository() {
    suspend fun getDatas(): List<ArticleBean>? {
        return request { req.getDatas() }
    }
}
