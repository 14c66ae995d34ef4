/*
 * Starts repository calls in launchUI coroutines and posts each outcome to lazily created
 * LiveData, so callers invoke a method, then observe the matching field.
 */
package com.jalrorel.app.ui.bill

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.bill.fragment.details.body.ScheduleDetailUpBean

class BillActivityViewModel(val res: BillActivityRepository) : BaseViewModel() {
    val scheduleDetailUpBean: MutableLiveData<ScheduleDetailUpBean> by lazy {
        MutableLiveData<ScheduleDetailUpBean>()
    }
    val joinJourneyBean: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun joinJourney(travelScheduleId:String) = launchUI {
        res.joinJourney(JoinForm(travelScheduleId))
        // Reached only if joinJourney returns normally; the response itself is discarded.
        joinJourneyBean.postValue(true)
    }
    fun getScheduleDetailUp() = launchUI {
        val bean=res.getScheduleDetailUp()
        scheduleDetailUpBean.postValue(bean)
    }
}
