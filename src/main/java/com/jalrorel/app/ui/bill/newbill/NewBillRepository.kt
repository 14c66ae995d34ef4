/*
 * Suspending wrappers for four bill calls on `RequestService`: fetch bill types, fetch users for
 * picking, save and edit. Each call is passed through the `request` block inherited from
 * `BaseRepository`.
 */
package com.jalrorel.app.ui.bill.newbill

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.newbill.body.NewBillEditForm
import com.jalrorel.app.ui.bill.newbill.body.NewBillSaveForm
import com.jalrorel.app.ui.bill.newbill.body.NewBillTypeBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickForm

/**
 * `req` is resolved by `get()` inside the `single` definition in `newbillModule`, so every
 * injection shares one repository.
 */
class NewBillRepository(val req: RequestService) : BaseRepository() {

    suspend fun getBillType(): NewBillTypeBean = request {
        req.getBillType()
    }

    suspend fun getBillUserList(form: NewBillUserPickForm): NewBillUserPickBean = request {
        req.getBillUserList(form)
    }

    /**
     * The result is typed `Any`, so callers get no typed fields back from a save, and likewise
     * from `editBill`.
     */
    suspend fun savaBill(newBillSaveForm: NewBillSaveForm): Any = request {
        req.savaBill(newBillSaveForm)
    }

    suspend fun editBill(newBillEditForm: NewBillEditForm): Any = request {
        req.editBill(newBillEditForm)
    }
}
