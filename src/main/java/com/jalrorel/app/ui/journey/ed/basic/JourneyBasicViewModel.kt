/*
 * Maps the user's chosen destinations into request beans, calls the repository inside
 * launchDialogUI, and posts each String result to its own LiveData. In startJourney the local
 * destination table is cleared only after the remote call returns, and only then is the result
 * posted.
 */
package com.jalrorel.app.ui.journey.ed.basic

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.ui.recommend.DestinationBean
import com.jalrorel.app.ui.recommend.DestinationCacheFrom
import com.jalrorel.app.ui.recommend.DestinationInfoBean

class JourneyBasicViewModel(val res: JourneyBasicRepository) : BaseViewModel() {
    val startJourneyResult: MutableLiveData<String> by lazy {MutableLiveData<String>()  }
    val coverPictureBean: MutableLiveData<String> by lazy {MutableLiveData<String>()  }

    fun startJourney(
        destinationBeans:ArrayList<DestinationBean>,
        cityId: String?,
        cover: String?,
        time: Long?,
        day: Int
    ) = launchDialogUI {
        // Copies each bean's id, name, types, citysId and isSelfBuilt, so an empty selection sends
        // an empty list.
        val list= arrayListOf<DestinationInfoBean>()
        destinationBeans.forEach {
            list.add(DestinationInfoBean(it.id,it.name,it.types,it.citysId,it.isSelfBuilt))
        }
        // The user id comes from shared preferences, and a null cityId, cover or time passes
        // through as null.
        val buildJourney= DestinationCacheFrom(cityId,cover,list,time,day,RxSPTool.getString(MyApplication.INSTANCE,"SP_USER_ID"))
        val result = res.startJourneyResult(buildJourney)
        //清空数据库
        res.removeAllDestination()
        // postValue lets the result be delivered from any thread the coroutine runs on.
        startJourneyResult.postValue(result)

    }

    fun getCoverPicture(destinationBean: DestinationBean) = launchDialogUI {
        coverPictureBean.postValue(res.getCoverPicture(DestinationInfoBean(destinationBean.id,destinationBean.name,destinationBean.types,destinationBean.citysId,destinationBean.isSelfBuilt)))

    }

}
