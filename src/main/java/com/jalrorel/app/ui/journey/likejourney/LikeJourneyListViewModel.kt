/*
 * Loads one page of liked journeys from the repository inside a launchUI coroutine and publishes
 * that page's records through LiveData.
 */
package com.jalrorel.app.ui.journey.likejourney

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import com.jalrorel.app.bean.PageDTOBean

import kotlinx.coroutines.Job

class LikeJourneyListViewModel(val res: LikeJourneyListRepository) : BaseViewModel() {

    val likejourneylistBean: MutableLiveData<List<LikeJourneyBean>> by lazy { MutableLiveData<List<LikeJourneyBean>>() }

    fun getLikeJourneyListData(page: Int = 1): Job {
        return launchUI {
            val ai: PageDTOBean<LikeJourneyBean> = res.getLikeJourneyListData(page)!!
            // postValue replaces the previous list, so requesting page 2 shows only page 2's
            // records rather than appending them.
            likejourneylistBean.postValue(ai.records)
        }
    }
}
