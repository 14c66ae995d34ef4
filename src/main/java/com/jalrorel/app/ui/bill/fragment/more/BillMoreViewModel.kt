/*
 * Loads a schedule's bill details, changes its title image and leaves the schedule, each inside
 * launchDialogUI, reporting results through its own LiveData. Changing the image first uploads the
 * local file with OBS.put.
 */
package com.jalrorel.app.ui.bill.fragment.more

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.album.photoupload.obs.OBS
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreBean
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreForm
import com.jalrorel.app.ui.bill.fragment.more.body.BillMoreTitleImgForm

import kotlinx.coroutines.Job

class BillMoreViewModel(val res: BillMoreRepository) : BaseViewModel() {

    /**
     * 获取详情
     */
    val billmoreBean by lazy {
        MutableLiveData<BillMoreBean>()
    }

    /**
     * 修改标题图片
     */
    val updateTitleImgBean by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 退出行程
     */
    val exitBean by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 获取详细数据
     */
    fun getBillMoreData(travelScheduleId: String): Job = launchDialogUI {
        val bean = res.getBillMoreData(BillMoreForm(travelScheduleId))
        billmoreBean.postValue(bean)
    }

    /**
     * 修改标题图片
     */
    fun updateTitleImg(path: String, travelScheduleId: String): Job = launchDialogUI {
        val titleImg = OBS.put(path)
        // A null upload result posts false and skips the repository call, so the title is left
        // unchanged.
        if (titleImg == null) {
            updateTitleImgBean.postValue(false)
        } else {
            res.updateTitleImg(BillMoreTitleImgForm(travelScheduleId, titleImg))
            // True is posted only after updateTitleImg returns; if it throws, this line is not
            // reached.
            updateTitleImgBean.postValue(true)
        }
    }

    /**
     * 退出行程
     */
    fun exitTheJourney(travelScheduleId: String): Job = launchDialogUI {
        res.exitTheJourney(BillMoreForm(travelScheduleId))
        // exitBean only ever receives true; a failed exit posts nothing here.
        exitBean.postValue(true)
    }

}
