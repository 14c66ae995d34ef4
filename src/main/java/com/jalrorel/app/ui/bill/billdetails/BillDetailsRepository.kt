/*
 * Fetches or deletes one bill's details by wrapping a RequestService call in the inherited request
 * block, and returns that block's result, which may be null.
 */
package com.jalrorel.app.ui.bill.billdetails

import cn.nortebex.baselib.base.BaseRepository

import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsBean
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsForm

class BillDetailsRepository(val req: RequestService) : BaseRepository() {

    /**
     * Builds the result from the service response for the given form.
     */
    suspend  fun getDetailsData(billDetailsForm: BillDetailsForm): BillDetailsBean? = request {
        req.getDetailsData(billDetailsForm)
    }

    suspend  fun deleteDetails(billDetailsForm: BillDetailsForm): Any? = request {
        req.deleteDetails(billDetailsForm)
    }

}
