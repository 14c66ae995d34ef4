package com.jalrorel.app.ui.setting.suggest

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

/**
 * 意见反馈存储对象
 *
 * @property req RequestService
 */
class SuggestRepository(val req: RequestService) : BaseRepository() {
    /**
     * 获取反馈类型选项实现
     *
     * @return SuggestTypeDTO?
     */
    suspend fun getSuggestTypeData() = request { req.getFeedbackList() }

    /**
     * 反馈实现
     *
     * @param mSuggestBean SuggestBean
     * @return Any
     */
    suspend fun feedback(mSuggestBean: SuggestBean) = request { req.feedback(mSuggestBean) }
}
