package com.jalrorel.app.ui.recommend.theme

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel

import kotlinx.coroutines.Job

class RecommendThemeViewModel(
    val res: RecommendThemeRepository
) : BaseViewModel() {

    val detailLeftBeans: MutableLiveData<ArrayList<RecommendThemeBean>> by lazy { MutableLiveData<ArrayList<RecommendThemeBean>>() }
    val detailInfoBeans: MutableLiveData<ArrayList<SubjectDetailInfoDTO>> by lazy { MutableLiveData<ArrayList<SubjectDetailInfoDTO>>() }

    fun getDetailLeft() = launchUI {
        val left = res.getDetailLeft()
        // Name, id and type are copied from each left entry; every other field is fixed, so each
        // bean starts with null and three false flags.
        detailLeftBeans.postValue(ArrayList(left.map {
            RecommendThemeBean(
                it.subjectName,
                it.subjectId,
                null,
                false,
                false,
                false,
                it.subjectType,
            )
        }))
    }

    fun getDetailInfo(type: String, id: String) = launchUI {
        // postValue hands the list to the main thread, so rapid calls may deliver only the latest
        // list. The batch id sent is always "123".
        detailInfoBeans.postValue(res.getDetailInfo(SubjectDetailInfoForm("123", type, id)).records)
    }
}
