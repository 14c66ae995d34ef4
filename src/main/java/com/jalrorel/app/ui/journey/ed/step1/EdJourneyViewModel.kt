/*
 * Holds step one's destination list and upload result as LiveData, each public method starting a
 * coroutine through launchUI. updateDestination writes one bean and then reloads the whole list,
 * so selectCount observers see the change only after both reads finish.
 */
package com.jalrorel.app.ui.journey.ed.step1

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.recommend.DestinationBean

class EdJourneyViewModel(val res: EdJourneyRepository) : BaseViewModel() {

    val selectCount by lazy {
        MutableLiveData<ArrayList<DestinationBean>>(arrayListOf())
    }

    val secondNextStepDTOResult by lazy { MutableLiveData<Boolean>() }

    fun updateDestination(bean: DestinationBean) = launchUI {
        res.updateDestination(bean)
        getDestinationCacheByDb()
    }

    // Not-dragged destinations first, then dragged ones
    fun getDestinationCacheByDb() = launchUI {
        val list = arrayListOf<DestinationBean>()
        list.addAll(res.getNotDrag())
        list.addAll(res.getDrag())
        selectCount.postValue(list)
    }


    fun upSecondNextStepData(
        form: SecondNextStepForm,
        scheduleId: String
    ) = launchUI {
        res.upSecondNextStepData(form, scheduleId)
        // Posted only after the upload call returns, and the posted value is always true.
        secondNextStepDTOResult.postValue(true)
    }
}
