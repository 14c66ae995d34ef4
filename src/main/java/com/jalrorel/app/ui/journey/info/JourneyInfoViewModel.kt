/*
 * Builds two placeholder lists of ten entries each, numbered 1 to 10, inside launchUI, and posts
 * each list to its own lazily created LiveData for observers.
 */
package com.jalrorel.app.ui.journey.info

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel

class JourneyInfoViewModel(val res: JourneyInfoRepository) : BaseViewModel() {


    val journeyinfoBean by lazy {
        MutableLiveData<List<JourneyInfoBean>>()
    }

    val journeyDayBean by lazy {
        MutableLiveData<List<JourneyInfoDayBean>>()
    }

    fun getJourneyInfoDay() = launchUI {
        val list = mutableListOf<JourneyInfoDayBean>()
        val list1 = mutableListOf<JourneyInfoBean>()
        // Each i from 1 through 10 adds one bean of each type, so both lists hold ten items in the
        // same order.
        for (i in 1..10) {
            list.add(JourneyInfoDayBean(i))
            list1.add(JourneyInfoBean(i))
        }
        journeyinfoBean.postValue(list1)
        journeyDayBean.postValue(list)
    }

}
