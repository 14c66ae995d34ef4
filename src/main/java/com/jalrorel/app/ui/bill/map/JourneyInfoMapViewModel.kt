/*
 * Exposes the journey map list through LiveData; the loader builds placeholder entries inside a
 * dialog-wrapped coroutine instead of calling the repository.
 */
package com.jalrorel.app.ui.bill.map

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.delay

class JourneyInfoMapViewModel(val res:JourneyInfoMapRepository): BaseViewModel() {

    val journeyinfomapBean by lazy { MutableLiveData<ArrayList<JourneyInfoMapBean>>() }

    //测试数据
    fun getJourneyInfoMapData() = launchDialogUI {
        var list = arrayListOf<JourneyInfoMapBean>()
        for (index in 1..10){
            list.add(JourneyInfoMapBean(false))
        }

        // Of the ten entries, only the first starts selected.
        list[0].isSelect = true

        delay(200)

        journeyinfomapBean.postValue(list)
    }
}
