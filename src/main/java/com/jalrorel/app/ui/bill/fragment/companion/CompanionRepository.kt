/*
 * Passes companion fetch and delete requests to RequestService. Each call runs through the
 * inherited request helper, and its result goes back to the caller. Both methods suspend, so
 * callers such as CompanionViewModel must call them from a coroutine.
 */
package com.jalrorel.app.ui.bill.fragment.companion

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeForm
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionDeleteForm

class CompanionRepository(val req:RequestService):BaseRepository() {

    /**
     * 获取同伴信息
     */
    suspend fun getCompanionHomeData(billHomeForm: BillHomeForm):CompanionBean{
        return request {
            req.getCompanionHomeData(billHomeForm)
        }
    }

    /**
     * 删除同伴
     */
    suspend fun deleteCompanion(companionDeleteForm: CompanionDeleteForm): Any{
        return request {
            req.deleteCompanion(companionDeleteForm)
        }
    }

}
