/*
 * Sends a remark bean to RequestService's add or edit call. Each call is a suspend function
 * wrapped in the base class's request helper, which shapes the returned result.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo.remark

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService

/**
RemarkInfo Repository接访问口
 **/

class RemarkInfoRepository(val req: RequestService): BaseRepository() {
    suspend fun addDesRemarks(mRemarkInfoBean : RemarkInfoBean) =
        request {
            req.addDesRemarks(mRemarkInfoBean)
        }
    suspend fun edDesRemarks(mRemarkInfoBean : RemarkInfoBean) =
        request {
            req.edDesRemarks(mRemarkInfoBean)
        }
}
