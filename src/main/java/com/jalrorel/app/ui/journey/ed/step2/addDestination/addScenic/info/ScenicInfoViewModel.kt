/*
 * View model that loads a destination's scenic info in a launchUI coroutine and publishes it
 * through scenicinfoBean.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel

class ScenicInfoViewModel(val res: ScenicInfoRepository) : BaseViewModel() {
    val scenicinfoBean by lazy { MutableLiveData<ScenicInfoBean>() }

    fun getScenicInfoData(destinationId:String) = launchUI {
        val result  = res.getScenicInfoData(destinationId)
        // postValue hands the result to observers on the main thread.
        scenicinfoBean.postValue(result)
    }
}
