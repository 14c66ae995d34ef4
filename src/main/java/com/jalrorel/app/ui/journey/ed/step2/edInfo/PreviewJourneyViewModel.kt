/*
 * Runs the add-site update and the next-station change as coroutine jobs, and publishes their
 * results through lazily created LiveData fields that observers watch. The update posts true only
 * after the repository call has returned.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.ui.site.UpdateAddSiteInfoDTO

import kotlinx.coroutines.Job

class PreviewJourneyViewModel constructor(val res: PreviewJourneyRepository) : BaseViewModel() {

    /**
     * 编辑时添加地点到某一个路线上
     */
    fun updateAddSiteInfo(form: UpdateAddSiteInfoDTO): Job = launchDialogUI {
        res.updateAddSiteInfo(form)
        // Reached only if the suspending repository call returns without throwing, so observers
        // can read true as a finished update.
        updateAddSiteInfoBean.postValue(true)
    }

    fun nextStationChange(segmentId: String): Job = launchUI {
        nextStationBean.postValue(segmentId)
    }

    val nextStationBean by lazy { MutableLiveData<String>() }

    val previewjourneyBean by lazy { MutableLiveData<PreviewJourneyBean>() }
    /**
     * Starts as true, so an observer sees true before any update has run.
     */
    val updateAddSiteInfoBean by lazy { MutableLiveData<Boolean>(true) }

}
