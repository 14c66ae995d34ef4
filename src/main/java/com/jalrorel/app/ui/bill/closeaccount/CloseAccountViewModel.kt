/*
 * Fetches the close-account result for a travel schedule id and publishes it to observers through
 * LiveData.
 */
package com.jalrorel.app.ui.bill.closeaccount

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.bill.closeaccount.body.CloseAccountBean
import com.jalrorel.app.ui.bill.closeaccount.body.CloseAccountForm

class CloseAccountViewModel(val res: CloseAccountRepository) : BaseViewModel() {

    val closeaccountBean: MutableLiveData<CloseAccountBean> by lazy { MutableLiveData() }

    fun closeAccountData(travelScheduleId :String) = launchUI {
        val tBean = res.closeAccountData(closeAccountForm = CloseAccountForm(travelScheduleId = travelScheduleId))
        // postValue delivers the value on the main thread, so it works whatever thread launchUI
        // runs this block on.
        closeaccountBean.postValue(tBean)
    }

}
