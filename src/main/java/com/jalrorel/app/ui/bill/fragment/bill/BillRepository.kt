/*
 * Loads the bill home data by passing a BillHomeForm to the injected RequestService, wrapped in
 * the inherited request helper.
 */
package com.jalrorel.app.ui.bill.fragment.bill

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeBean
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeForm

class BillRepository(val req: RequestService) : BaseRepository() {

    /**
     * Must be called from a coroutine because it is a suspend function.
     */
    suspend fun getBillHomeData(billHomeForm: BillHomeForm): BillHomeBean {
        return request { req.getBillHomeData(billHomeForm) }
    }
}
