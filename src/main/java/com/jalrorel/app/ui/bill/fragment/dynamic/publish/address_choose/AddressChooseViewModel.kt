/*
 * Fetches the address list for a travel schedule through the repository and exposes it as
 * observable LiveData.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.bean.AddressChooseBean

import kotlinx.coroutines.Job

class AddressChooseViewModel(val res:AddressChooseRepository):BaseViewModel() {

    val addresschooseBean by lazy { MutableLiveData<AddressChooseBean>() }
    fun getAddressList(travelScheduleId:String): Job = launchUI {
        // postValue hands the result to observers on the main thread.
        addresschooseBean.postValue(res.getAddressList(travelScheduleId))
    }
}
