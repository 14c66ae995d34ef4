/*
 * Thin suspend wrappers that pass RequestService's getDetailLeft and form-based getDetailInfo
 * calls through BaseRepository's request helper, so callers must run in a coroutine.
 */
package com.jalrorel.app.ui.recommend.theme

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.bean.PageDTOBean
import com.jalrorel.app.di.RequestService

class RecommendThemeRepository(val req: RequestService) : BaseRepository() {
    suspend fun getDetailLeft() = request { req.getDetailLeft() }
    suspend fun getDetailInfo(form: SubjectDetailInfoForm) = request { req.getDetailInfo(form) }
}
