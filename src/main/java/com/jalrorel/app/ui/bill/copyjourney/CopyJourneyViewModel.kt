/*
 * Holds copy-journey data as a LiveData string that a repository fetch fills.
 */
package com.jalrorel.app.ui.bill.copyjourney

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

class CopyJourneyViewModel(val res: CopyJourneyRepository) : BaseViewModel() {
    val copyjourneyBean: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    /**
     * postValue hands the result to the main thread, so observers update only once the fetch
     * finishes.
     */
    fun getCopyJourneyData(travelScheduleId: String): Job =
        launchUI { copyjourneyBean.postValue(res.getCopyJourneyData(travelScheduleId)) }
}
