/*
 * Loads destination details in a coroutine started by launchUI and publishes the result to a
 * lazily created LiveData for observers.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

class HotelInfoViewModel(val res: HotelInfoRepository) : BaseViewModel() {
    // 景区 、酒店、餐馆详情
    val scenicinfoBean by lazy { MutableLiveData<HotelInfoBean>() }


    //获取景区详情
    fun getScenicInfoData(destinationId: String): Job =
        launchUI {
            // postValue is used because it can be called from any thread, so observers get the
            // result even if the coroutine runs off the main thread.
            res.getHotelInfoData(destinationId).also {
                scenicinfoBean.postValue(it)
            }
        }
}
