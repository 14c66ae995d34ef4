/*
 * Loads food info for a destination id from the repository in a coroutine and publishes it through
 * foodInfoBean.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

class FoodInfoViewModel(val res: FoodInfoRepository) : BaseViewModel() {


    val foodInfoBean: MutableLiveData<FoodInfoBean> by lazy { MutableLiveData<FoodInfoBean>() }

    fun getFoodInfoData(destinationId: String): Job = launchUI {
        val res = res.getFoodInfoData(destinationId)

        // postValue hands the result to observers on the main thread.
        foodInfoBean.postValue(res)
    }

}
