/*
 * Fetches the place list for one travel schedule by passing the RequestService call through the
 * inherited request wrapper, and returns it as an AddressChooseBean.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose

import cn.nortebex.baselib.base.BaseRepository
import com.jalrorel.app.di.RequestService
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.bean.AddressChooseBean

class AddressChooseRepository(val req: RequestService) : BaseRepository() {
    suspend fun getAddressList(travelScheduleId: String): AddressChooseBean {
        return request {
            req.getAddressList(travelScheduleId)
        }
    }
}
