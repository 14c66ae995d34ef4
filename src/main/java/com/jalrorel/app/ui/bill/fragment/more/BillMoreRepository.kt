/*
 * Forwards bill-more requests to RequestService: each suspend method hands its form to the
 * same-named service call inside the base class's request block and returns that block's result.
 */
package com.jalrorel.app.ui.bill.fragment.more

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreBean
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreTitleImgForm

class BillMoreRepository(val req : RequestService) : BaseRepository(){
    //获取账单更多信息
    suspend fun getBillMoreData(billMoreForm: BillMoreForm): BillMoreBean = request {
        req.getBillMoreData(billMoreForm)
    }

    //更新标题图片
    suspend fun updateTitleImg(billMoreTitleImgForm: BillMoreTitleImgForm) = request {
        req.updateTitleImg(billMoreTitleImgForm)
    }

    //退出行程
    suspend fun exitTheJourney(billMoreForm: BillMoreForm) = request {
        req.exitTheJourney(billMoreForm)
    }
}
