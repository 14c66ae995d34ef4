/*
 * View model holding the map repository and a LiveData of ScenicInfoMapBean that is created on
 * first access.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel

class ScenicInfoMapViewModel(val res: ScenicInfoMapRepository): BaseViewModel() {
    val scenicinfomapBean by lazy { MutableLiveData<ScenicInfoMapBean>() }
}
