/*
 * Fetches one page of the user's liked journeys through RequestService, and wraps the call in
 * BaseRepository's request helper.
 */
package com.jalrorel.app.ui.journey.likejourney

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.di.RequestService

class LikeJourneyListRepository(val req: RequestService) : BaseRepository() {
    /**
     * 获取用户喜欢的行程列表
     */
    suspend fun getLikeJourneyListData(page: Int): PageDTOBean<LikeJourneyBean>? {
        // The page number is wrapped in PageFrom. The result is nullable.
        return request { req.getLikeJourneyListData(PageFrom(page)) }
    }

}
