/*
 * Fetches scenic, hotel and food detail data for a node through the repository and publishes each
 * result on its own LiveData for the UI to observe. Each loader runs inside the base class's
 * launchDialogUI block. The three loader/LiveData pairs are independent, so one call updates only
 * its matching LiveData.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addFood.info.EdFoodInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addScenic.info.EdScenicInfoBean
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.EdHotelInfoBean

class AfterEdScenicInfoViewModel constructor(val res: AfterEdScenicInfoRepository) : BaseViewModel() {


    //景点详情
    val edScenicInfoBean : MutableLiveData<EdScenicInfoBean> by lazy {
        MutableLiveData<EdScenicInfoBean>()
    }


    //景点详情
    fun getAfterEdScenicInfoData(nodeId: String) = launchDialogUI {

        val returnValues = res.getAfterEdScenicInfoData(nodeId)

        // postValue can be called off the main thread; if several posts arrive before delivery,
        // observers see only the latest value.
        edScenicInfoBean.postValue(returnValues)

    }

    //酒店详情
    val edHotelInfoBean : MutableLiveData<EdHotelInfoBean> by lazy {
        MutableLiveData<EdHotelInfoBean>()
    }


    //酒店详情
    fun getAfterEdHotelInfoData(nodeId: String) = launchDialogUI {

        val returnValues = res.getAfterEdHotelInfoData(nodeId)

        edHotelInfoBean.postValue(returnValues)

    }

    //美食详情
    val edFoodInfoBean : MutableLiveData<EdFoodInfoBean> by lazy {
        MutableLiveData<EdFoodInfoBean>()
    }

    //美食详情
    fun getAfterEdFoodInfoData(nodeId: String) = launchDialogUI {

        val returnValues = res.getAfterEdFoodInfoData(nodeId)

        edFoodInfoBean.postValue(returnValues)

    }

}
