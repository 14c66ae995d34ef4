/*
 * Holds the image tags and, when asked, turns the chosen tag's URL list into unselected image
 * beans posted to imgListBean.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import kotlinx.coroutines.Job

class HotelImageListViewModel(val res: HotelImageListRepository) : BaseViewModel() {

    val imgTagBean by lazy {
        MutableLiveData<ArrayList<ImgTagBean>>()
    }
    val imgListBean by lazy {
        MutableLiveData<ArrayList<HotelImgBean>>()
    }

    fun getImgListBean(pos: Int): Job {
        return launchUI {
            // imgTagBean must already hold a list and pos must be in range; otherwise the !! or
            // the index fails.
            val list = imgTagBean.value!![pos].images
            val beanList = ArrayList<HotelImgBean>()
            list.forEach {
                beanList.add(HotelImgBean(it))
            }

            imgListBean.postValue(beanList)
        }
    }
}
