/*
 * Links the companion screen to CompanionRepository. Each method starts a coroutine through
 * launchUI, calls the repository, and then posts the outcome to a LiveData for observers.
 */
package com.jalrorel.app.ui.bill.fragment.companion

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.bill.fragment.bill.body.BillHomeForm
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionBean
import com.jalrorel.app.ui.bill.fragment.companion.body.CompanionDeleteForm

class CompanionViewModel(val res:CompanionRepository):BaseViewModel() {

    val companionBean : MutableLiveData<CompanionBean> by lazy {
        MutableLiveData<CompanionBean>()
    }

    /**
     * Only true is ever posted here, so observers get no false value for a failed delete.
     */
    val companionDeleteBean : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 获取同伴信息
     */
    fun getCompanionHomeData(travelScheduleId:String) = launchUI {
        // The schedule id is wrapped in the same BillHomeForm that the bill screen's request uses.
        res.getCompanionHomeData(BillHomeForm(travelScheduleId)).let {
            companionBean.postValue(it)
        }
    }

    /**
     * 删除同伴
     */
    fun deleteCompanion(id:String,travelScheduleId:String)= launchUI {
        res.deleteCompanion(CompanionDeleteForm(id,travelScheduleId))
        // This line runs only if the delete returned without throwing. postValue lets it run off
        // the main thread.
        companionDeleteBean.postValue(true)
    }

}
